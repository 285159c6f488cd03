/*
 * Binds one option index to a selection callback: with id 0, invoke hands onSelected and index to
 * a ContentControlsKt helper and returns its result; other ids throw.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.ContentControlsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** onClick of one dropdown option (id 0): picks that option's index. */
public final class OptionClickAction implements Function0<Object> {
    private final Object onSelected;
    /**
     * index is fixed at construction, so the same value, for example 2, is passed on every invoke.
     */
    private final int index;
    private final byte id;

    public OptionClickAction(Object onSelected, int index, byte id) {
        this.onSelected = onSelected;
        this.index = index;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 0) {
            return ContentControlsKt.ContentChoice$lambda$0$3$0$0((Function1) onSelected, index);
        }
        throw new IllegalStateException("No option callback " + id);
    }
}
