// Stand-in name for androidx.compose.ui.layout.MeasurePolicy (a Row's).
package unnamed;

/** What RowLayouts.rowMeasurePolicy hands on: the real policy. */
public interface RowPolicy extends MeasureRule {}
