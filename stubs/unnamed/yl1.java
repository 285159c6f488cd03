// Stand-in adapter for the miuix SuperSwitch as ContentControlsKt calls it (alias of SwitchPreference).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A switch row with title and summary. The caller's changed flags describe the library's longer
 * parameter list, not the stand-in's, so they are not handed on: the stand-in compares every argument.
 */
public final class yl1 {
    private yl1() {}

    public static void a(boolean checked, Function1 onCheckedChange, String title, String summary, androidx.compose.foundation.layout.PaddingValues insideMargin,
            boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        SwitchPreference.render(checked, onCheckedChange, title, summary, insideMargin, enabled, composer, 0);
    }
}
