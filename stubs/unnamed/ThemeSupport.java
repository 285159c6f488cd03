// Stand-in for compose-foundation isSystemInDarkTheme.
package unnamed;

import androidx.compose.foundation.DarkTheme_androidKt;

/** Whether the system is in dark mode. */
public final class ThemeSupport {
    private ThemeSupport() {}

    public static boolean isSystemInDarkTheme(androidx.compose.runtime.Composer composer) {
        return DarkTheme_androidKt._isSystemInDarkTheme(composer, 0);
    }
}
