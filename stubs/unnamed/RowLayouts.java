// Stand-in for compose-foundation RowKt.rowMeasurePolicy (as da1.a).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Row. */
public final class RowLayouts {
    private RowLayouts() {}

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return da1.a(arrangement, alignment, composer, changed);
    }
}
