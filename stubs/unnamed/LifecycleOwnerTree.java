// Stand-in name for androidx.lifecycle.ViewTreeLifecycleOwner.
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** Finds the lifecycle owner set on a view or its parents. */
public final class LifecycleOwnerTree {
    private LifecycleOwnerTree() {}

    public static LifecycleOwner find(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
