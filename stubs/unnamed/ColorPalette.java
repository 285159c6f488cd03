// Stand-in name for the miuix colour scheme (Colors) as the part sheet reads it.
package unnamed;

/** The colour scheme; ColorPaletteLocals.LOCAL hands on the theme's. */
public interface ColorPalette {
    /** The summary text colour (packed Color). */
    long secondaryTextColor();
}
