// Stand-in for compose-foundation ColumnKt.columnMeasurePolicy (as um.a).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Column. */
public final class ColumnLayouts {
    private ColumnLayouts() {}

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return um.a(arrangement, alignment, composer, changed);
    }
}
