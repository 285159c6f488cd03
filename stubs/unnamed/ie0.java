// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier.
package unnamed;

/** Resolves composed modifiers. */
public final class ie0 {
    private ie0() {}

    /** Resolves composed modifiers against the current composition (ModifierMaterializer). */
    public static androidx.compose.ui.Modifier D(androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
