// Stand-in holder of androidx.compose.runtime.Composer.Companion.Empty (as ComposerConstants.EMPTY).
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** a is the very object rememberedValue() returns for a slot not written yet. */
public final class hp {
    public static final um1 a = of(androidx.compose.runtime.Composer.Companion.getEmpty());

    private hp() {}

    private static um1 of(Object empty) {
        try {
            return (um1) MethodHandles.explicitCastArguments(MethodHandles.identity(Object.class),
                    MethodType.methodType(um1.class, Object.class)).invokeExact(empty);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
