// Stand-in for two library statics merged under one name: compose-ui stringResource and
// savedstate's ViewTreeSavedStateRegistryOwner.get.
package unnamed;

import android.view.View;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** String resources in composition and the saved-state owner of a view tree. */
public final class ComposeResources {
    private ComposeResources() {}

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static SavedStateRegistryOwner findSavedStateOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
