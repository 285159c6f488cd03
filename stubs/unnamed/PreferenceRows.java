// Stand-in adapter for the miuix SuperArrow under another name (as SettingsItems.item).
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** A tappable settings row with an arrow. */
public final class PreferenceRows {
    private PreferenceRows() {}

    public static void actionRow(String title, String summary, Object leftAction, Object rightText, Object modifier,
            PaddingValues insideMargin, kotlin.jvm.functions.Function0<?> onClick, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        SettingsItems.item(title, summary, leftAction, rightText, modifier, insideMargin, onClick, enabled, composer,
                changed, changed1, defaults);
    }
}
