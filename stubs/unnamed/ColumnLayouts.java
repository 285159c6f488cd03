// Stand-in for compose-foundation ColumnKt.columnMeasurePolicy (as um.a), handing the policy on under
// the names the part sheet declares.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** The measure policy of a Column. */
public final class ColumnLayouts {
    private ColumnLayouts() {}

    public static LayoutPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        Object policy = um.a(arrangement, alignment, composer, changed);
        try {
            return (LayoutPolicy) AliasValues.viewOf(LayoutPolicy.class).invokeExact(policy);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
