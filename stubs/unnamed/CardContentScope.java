// Stand-in name for androidx.compose.foundation.layout.ColumnScope (receiver of miuix Card content).
package unnamed;

/** Type only. */
public interface CardContentScope extends androidx.compose.foundation.layout.ColumnScope {}
