// Stand-in for compose-foundation RowKt.rowMeasurePolicy (as da1.a), handing the policy on as RowPolicy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** The measure policy of a Row. */
public final class RowLayouts {
    private RowLayouts() {}

    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        Object policy = da1.a(arrangement, alignment, composer, changed);
        try {
            return (RowPolicy) AliasValues.viewOf(RowPolicy.class).invokeExact(policy);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
