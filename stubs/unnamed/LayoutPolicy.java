// Stand-in name for androidx.compose.ui.layout.MeasurePolicy (a Column's, see ColumnPolicy).
package unnamed;

/** What ColumnLayout.measurePolicy hands on: the real policy. */
public interface LayoutPolicy extends ColumnPolicy {}
