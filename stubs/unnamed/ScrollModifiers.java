// Stand-in for compose-foundation ScrollKt (rememberScrollState, verticalScroll with its defaults).
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** A vertically scrolling modifier and its remembered state. */
public final class ScrollModifiers {
    private ScrollModifiers() {}

    public static ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static UiModifier verticalScroll(UiModifier modifier, ScrollState state) {
        return AliasValues.modifier(ScrollKt.verticalScroll(modifier, state, true, null, false));
    }
}
