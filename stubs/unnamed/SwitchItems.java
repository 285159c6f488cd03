// Stand-in adapter for the miuix SuperSwitch under another name (as SwitchPreference.render).
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function1;

/** A switch row with title and summary. */
public final class SwitchItems {
    private SwitchItems() {}

    public static void switchItem(boolean checked, Function1 onCheckedChange, String title, String summary,
            PaddingValues insideMargin, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        SwitchPreference.render(checked, onCheckedChange, title, summary, insideMargin,
                enabled, composer, 0);
    }
}
