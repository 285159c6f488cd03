// Stand-in name for kotlin.collections.EmptySet: c10.e is the stdlib's empty set itself.
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Set;

/** The shared empty set (no hidden options). */
@SuppressWarnings("rawtypes")
public interface c10 extends Set {
    c10 e = of(kotlin.collections.SetsKt.emptySet());

    private static c10 of(Object set) {
        try {
            return (c10) MethodHandles.explicitCastArguments(MethodHandles.identity(Object.class),
                    MethodType.methodType(c10.class, Object.class)).invokeExact(set);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
