// Stand-in name for androidx.compose.foundation.layout.PaddingValues (MarginValues extends it).
package unnamed;

/** The inside margin of a settings row. */
public interface h01 extends androidx.compose.foundation.layout.PaddingValues {}
