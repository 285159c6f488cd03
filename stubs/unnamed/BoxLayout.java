// Stand-in for compose-foundation BoxKt.maybeCachedBoxMeasurePolicy (the helper behind inline Box).
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** The measure policy of a Box. */
public final class BoxLayout {
    private BoxLayout() {}

    public static MeasureRule measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return AliasValues.measurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
