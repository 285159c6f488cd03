// Stand-in name for the miuix text styles (TextStyles) as the part sheet reads them.
package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The text styles; TypographyLocals.LOCAL hands on the theme's. */
public interface TypographySet {
    /** The summary style (body2). */
    TextStyle secondaryStyle();
}
