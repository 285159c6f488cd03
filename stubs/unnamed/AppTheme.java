// Stand-in adapter for miuix MiuixTheme(controller, textStyles, content) (R8 folded the default mask).
package unnamed;

import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

/** Provides the miuix theme around the settings content. */
public final class AppTheme {
    private AppTheme() {}

    public static void provide(ThemeController controller, TextStyles textStyles, ComposableFunction content,
            androidx.compose.runtime.Composer composer, int changed) {
        // A null textStyles stands for the default (bit 1 of the default mask).
        MiuixThemeKt.MiuixTheme(controller, textStyles, content, composer, changed, textStyles == null ? 2 : 0);
    }
}
