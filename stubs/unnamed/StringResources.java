// Stand-in name for compose-ui stringResource (the same call as im1.g).
package unnamed;

/** String resources in composition. */
public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return im1.g(id, composer);
    }
}
