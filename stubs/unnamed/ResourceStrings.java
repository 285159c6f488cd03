// Stand-in for androidx.compose.ui.res.StringResources_androidKt (alias of im1).
package unnamed;

/** String resources in composition. */
public final class ResourceStrings {
    private ResourceStrings() {}

    public static String getString(int id, androidx.compose.runtime.Composer composer) {
        return im1.g(id, composer);
    }

    public static String formatString(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return im1.h(id, formatArgs, composer);
    }
}
