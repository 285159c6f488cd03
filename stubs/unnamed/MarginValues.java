// Stand-in name for androidx.compose.foundation.layout.PaddingValues.
package unnamed;

/** The settings item margin: a real PaddingValues. */
public interface MarginValues extends androidx.compose.foundation.layout.PaddingValues {}
