// Stand-in name for androidx.compose.ui.layout.MeasurePolicy.
package unnamed;

/** What BoxLayout.measurePolicy hands on: the real policy. */
public interface MeasureRule extends androidx.compose.ui.layout.MeasurePolicy {}
