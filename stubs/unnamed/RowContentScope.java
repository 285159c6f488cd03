// Stand-in name for androidx.compose.foundation.layout.RowScope.
package unnamed;

/** Type only. */
public interface RowContentScope extends androidx.compose.foundation.layout.RowScope {}
