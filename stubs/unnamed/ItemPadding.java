// Stand-in name for androidx.compose.foundation.layout.PaddingValues (MarginValues extends it).
package unnamed;

/** The settings item margin of the part sheet's rows. */
public interface ItemPadding extends h01 {}
