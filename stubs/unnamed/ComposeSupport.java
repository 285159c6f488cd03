// Stand-in for library statics merged under one name: compose-ui ColorKt.Color(long) and
// rememberComposableLambda (as LambdaMemo.remember).
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Packed colours and remembered composable lambdas. */
public final class ComposeSupport {
    private ComposeSupport() {}

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static ComposableFunction rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return LambdaMemo.remember(key, block, composer);
    }
}
