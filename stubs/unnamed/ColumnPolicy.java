// Stand-in name for androidx.compose.ui.layout.MeasurePolicy (a Column's).
package unnamed;

/** What ColumnLayouts.columnMeasurePolicy hands on: the real policy. */
public interface ColumnPolicy extends MeasureRule {}
