// Stand-in for compose-ui ComposedModifierKt.materializeModifier.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** Resolves composed modifiers against the current composition. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static UiModifier materialize(androidx.compose.runtime.Composer composer, UiModifier modifier) {
        return AliasValues.modifier(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
