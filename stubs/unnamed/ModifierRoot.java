// Stand-in holder of compose-ui Modifier.Companion (the empty Modifier).
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier chain start. */
public final class ModifierRoot {
    public static final UiModifier EMPTY = AliasValues.modifier(Modifier.Companion);

    private ModifierRoot() {}
}
