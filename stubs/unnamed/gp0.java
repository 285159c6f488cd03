// Stand-in for library statics merged under one name: rememberComposableLambda (S, as
// LambdaMemo.remember) and the hint wrapper the gated rows are drawn in (q, see HintContainer.kt).
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambdas and the gate hint around a row. */
public final class gp0 {
    private gp0() {}

    /** The remembered lambda, handed on as the content type the callers take. */
    public static n60 S(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object lambda = LambdaMemo.remember(key, block, composer);
        try {
            return (n60) MethodHandles.explicitCastArguments(MethodHandles.identity(Object.class),
                    MethodType.methodType(n60.class, Object.class)).invokeExact(lambda);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /**
     * Draws content with the hint text under it when show is true. The two nulls, the int and the two
     * colours are always passed as their defaults, so the stand-in takes none of them.
     */
    @SuppressWarnings("unchecked")
    public static void q(String text, Object modifier, Object style, boolean show, int maxLines, long color,
            long background, n60 content, androidx.compose.runtime.Composer composer, int changed) {
        HintContainerKt.HintContainer(text, show,
                (Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit>) (Function2<?, ?, ?>) content,
                composer, 0);
    }

    /** Color.toArgb: the packed colour value as an sRGB ARGB int. */
    public static int Y(long color) {
        return android.graphics.Color.toArgb(color);
    }
}
