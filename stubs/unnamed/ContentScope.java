// Stand-in name for androidx.compose.foundation.layout.ColumnScope (the sheet content receiver).
package unnamed;

/** The receiver the sheet content is drawn in. */
public interface ContentScope extends CardContentScope {}
