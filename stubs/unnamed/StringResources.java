// Stand-in for androidx.compose.ui.res.StringResources_androidKt.stringResource under the names the part
// sheet calls (as im1).
package unnamed;

/** String resources in composition. */
public final class StringResources {
    private StringResources() {}

    public static String get(int id, androidx.compose.runtime.Composer composer) {
        return im1.g(id, composer);
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return im1.g(id, composer);
    }

    public static String string(int id, androidx.compose.runtime.Composer composer) {
        return im1.g(id, composer);
    }

    public static String format(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return im1.h(id, formatArgs, composer);
    }

    public static String formatString(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return im1.h(id, formatArgs, composer);
    }
}
