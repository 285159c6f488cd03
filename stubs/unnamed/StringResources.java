// Stand-in for androidx.compose.ui.res.StringResources_androidKt.stringResource under the name the drawing
// editor calls (as im1).
package unnamed;

/** String resources in composition. */
public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return im1.g(id, composer);
    }
}
