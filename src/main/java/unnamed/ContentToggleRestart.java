/*
 * Records a `ContentToggle` call's arguments so Compose can redraw the toggle by calling `invoke`
 * with a fresh composer and force flags. Every stored value goes back, in the same order, to
 * `ContentControlsKt.ContentToggle$lambda$1`, whose result is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.github.aldemex.hyperduo.ui.ContentControlsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ContentToggle. */
public final class ContentToggleRestart implements Function2<Object, Object, Object> {
    private final boolean checked;
    private final int labelRes;
    /**
     * Boxed, so it may be null; `invoke` passes it through without unboxing.
     */
    private final Integer summaryRes;
    private final List gates;
    private final Function1 onChecked;
    /**
     * The changed flags of the original call, kept apart from the force flags that `invoke`
     * receives on each restart.
     */
    private final int changed;

    public ContentToggleRestart(boolean checked, int labelRes, Integer summaryRes, List gates, Function1 onChecked, int changed) {
        this.checked = checked;
        this.labelRes = labelRes;
        this.summaryRes = summaryRes;
        this.gates = gates;
        this.onChecked = onChecked;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return ContentControlsKt.ContentToggle$lambda$1(checked, labelRes, summaryRes, gates, onChecked, changed,
                (Composer) composer, ((Number) force).intValue());
    }
}
