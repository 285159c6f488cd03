// Stand-in name for androidx.compose.ui.Alignment.Horizontal.
package unnamed;

/** A horizontal alignment of the inlined Column code: the real one. */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {}
