// Stand-in for androidx.compose.ui.res.StringResources_androidKt.stringResource.
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/** String resources in composition. */
public final class im1 {
    private im1() {}

    public static String g(int id, androidx.compose.runtime.Composer composer) {
        // Always passes zero as the changed flags.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
