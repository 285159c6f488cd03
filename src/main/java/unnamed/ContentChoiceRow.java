/*
 * Freezes the arguments of a dropdown row so it can be drawn as a (Composer, Integer) content
 * block. `invoke` passes all eight stored values, plus the composer and the unboxed flags, to
 * `ContentControlsKt.ContentChoice$lambda$0` and returns its result. No id is stored, so every
 * instance draws the same kind of row and differs only in its captures.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.github.aldemex.hyperduo.ui.ContentControlsKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The dropdown row drawn inside ContentChoice's gate. */
public final class ContentChoiceRow implements Function2<Object, Object, Object> {
    private final Set hidden;
    private final List options;
    private final int selectedIndex;
    private final int titleRes;
    /**
     * Boxed, so it may be null; it is passed through without unboxing.
     */
    private final Integer summaryRes;
    private final boolean enabled;
    private final List gates;
    private final Function1 onSelected;

    public ContentChoiceRow(Set hidden, List options, int selectedIndex, int titleRes, Integer summaryRes, boolean enabled,
            List gates, Function1 onSelected) {
        this.hidden = hidden;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.enabled = enabled;
        this.gates = gates;
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The argument order must match the helper's parameter list exactly.
        return ContentControlsKt.ContentChoice$lambda$0(hidden, options, selectedIndex, titleRes, summaryRes, enabled,
                gates, onSelected, (Composer) composer, ((Number) force).intValue());
    }
}
