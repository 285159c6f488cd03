// Stand-in adapter for the miuix SuperArrow as the part sheet calls it (R8 kept title, summary, left
// action, a null right text and modifier, inside margin, onClick, enabled). Bit 11 of the default mask
// (enabled) leaves the row enabled whatever the passed flag.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import top.yukonga.miuix.kmp.extra.SuperArrowKt;

/** A tappable settings row with an arrow. */
public final class SettingsItems {
    private SettingsItems() {}

    @SuppressWarnings("unchecked")
    public static void item(String title, String summary, Object leftAction, Object rightText, Object modifier,
            PaddingValues insideMargin, kotlin.jvm.functions.Function0<?> onClick, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        SuperArrowKt.SuperArrow(title, summary,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) leftAction,
                insideMargin, (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick,
                (defaults & 0x800) != 0 || enabled, composer, 0, 0);
    }
}
