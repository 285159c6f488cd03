// Stand-in for activity-compose DefaultActivityContentLayoutParams (private in the library).
package unnamed;

import android.view.ViewGroup;

/** The layout params ComponentActivity.setContent gives its compose view. */
public final class ContentLayout {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {}
}
