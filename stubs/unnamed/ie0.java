// Stand-in for kotlin.collections.CollectionsKt statics merged under one name: listOf(vararg),
// listOf(element) and throwIndexOverflow.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Fixed lists, and the overflow error of an indexed loop. */
public final class ie0 {
    private ie0() {}

    public static <T> List<T> A(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> z(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void O() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Resolves composed modifiers against the current composition (ModifierMaterializer). */
    public static androidx.compose.ui.Modifier D(androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
