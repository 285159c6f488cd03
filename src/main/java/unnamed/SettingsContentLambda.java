/*
 * Composable content that forwards the captured settings and role colour, together with the
 * composer and changed flags it receives, to PartControlsKt.partSettingsColorRowLambda, and
 * returns that call's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.RoleColor;

import kotlin.jvm.functions.Function2;

/** Composable content with two captures: 12 draws a role colour's dark and light swatches. */
public final class SettingsContentLambda implements Function2<Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final byte id;

    public SettingsContentLambda(Object a, Object b, byte id) {
        this.a = a;
        this.b = b;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The captured a must be a TrioSettings and b a RoleColor. Otherwise the casts fail with
        // ClassCastException when the content is invoked.
        return PartControlsKt.partSettingsColorRowLambda((TrioSettings) a, (RoleColor) b, (Composer) composer,
                ((Number) changed).intValue());
    }
}
