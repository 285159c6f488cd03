// Stand-in adapter for the miuix SuperSwitch under another name (as SwitchPreference.render).
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** A switch row with title and summary. */
public final class SwitchItems {
    private SwitchItems() {}

    public static void switchItem(boolean checked, UnaryFunction onCheckedChange, String title, String summary,
            PaddingValues insideMargin, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        SwitchPreference.render(checked, (SingleArgFunction) (Object) onCheckedChange, title, summary, insideMargin,
                enabled, composer, 0);
    }
}
