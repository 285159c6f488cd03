// Stand-in for library statics merged under one name (as gp0): rememberComposableLambda and the gate
// hint container around a row.
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable lambdas and the gate hint around a row. */
public final class ComposeWidgets {
    private ComposeWidgets() {}

    public static Function2 rememberContentLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return gp0.S(key, block, composer);
    }

    public static void hintContainer(String text, Object modifier, Object style, boolean show, int maxLines,
            long color, long background, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        gp0.q(text, modifier, style, show, maxLines, color, background, content, composer, changed);
    }
}
