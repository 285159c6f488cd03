// Stand-in adapter for the miuix SuperSwitch (R8 dropped the colours, actions, modifier and mask).
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.extra.SuperSwitchKt;

/**
 * A switch row with title and summary; the boolean after the margin is enabled. The caller's changed
 * flags describe the library's longer parameter list, not the stand-in's, so they are not handed on: the
 * stand-in compares every argument.
 */
public final class SwitchPreference {
    private SwitchPreference() {}

    @SuppressWarnings("unchecked")
    public static void render(boolean checked, Function1 onCheckedChange, String title, String summary,
            PaddingValues insideMargin, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        SuperSwitchKt.SuperSwitch(checked,
                onCheckedChange, title, summary, insideMargin, enabled, composer, 0, 0);
    }
}
