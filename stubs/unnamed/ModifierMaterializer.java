// Stand-in for compose-ui ComposedModifierKt.materializeModifier.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Resolves composed modifiers against the current composition. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
