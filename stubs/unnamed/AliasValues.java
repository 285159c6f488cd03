// Stand-in helper for the unnamed adapters (not a library name): hands a library object on, unchanged,
// under the unnamed interface name that stands for its type.
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The minified code holds library objects (the Modifier companion, a
 * measure policy) under interface names of its own that the library classes never implement. The JVM
 * lets any object sit in an interface-typed slot, and explicitCastArguments passes it "without a cast"
 * as the verifier does, so the real object flows through and keeps its identity.
 */
public final class AliasValues {
    private static final MethodHandle LOCALS = view(LocalValueMap.class);

    private AliasValues() {}

    private static MethodHandle view(Class<?> type) {
        return MethodHandles.explicitCastArguments(MethodHandles.identity(Object.class),
                MethodType.methodType(type, Object.class));
    }

    static LocalValueMap locals(Object value) {
        try {
            return (LocalValueMap) LOCALS.invokeExact(value);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /**
     * The view handle for an interface name added later: callers write
     * {@code (Name) AliasValues.viewOf(Name.class).invokeExact(value)} so no cast is checked.
     */
    public static MethodHandle viewOf(Class<?> type) {
        return view(type);
    }
}
