// Stand-in for library statics merged under one name: rememberComposableLambda (S, as
// LambdaMemo.remember) and the hint wrapper the gated rows are drawn in (q, see HintContainer.kt).
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable lambdas and the gate hint around a row. */
public final class gp0 {
    private gp0() {}

    /** The remembered lambda, handed on as the content type the callers take. */
    public static Function2 S(int key, Object block, androidx.compose.runtime.Composer composer) {
        return LambdaMemo.remember(key, block, composer);
    }

    /**
     * Draws content with the hint text under it when show is true. The two nulls, the int and the two
     * colours are always passed as their defaults, so the stand-in takes none of them.
     */
    @SuppressWarnings("unchecked")
    public static void q(String text, Object modifier, Object style, boolean show, int maxLines, long color,
            long background, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        HintContainerKt.HintContainer(text, show, content, composer, 0);
    }
}
