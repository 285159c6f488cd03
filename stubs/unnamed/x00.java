// Stand-in name for kotlin.collections.EmptyList: x00.e is the stdlib's empty list itself.
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/** The shared empty list (no gates, no options). */
@SuppressWarnings("rawtypes")
public interface x00 extends List {
    x00 e = of(kotlin.collections.CollectionsKt.emptyList());

    private static x00 of(Object list) {
        try {
            return (x00) MethodHandles.explicitCastArguments(MethodHandles.identity(Object.class),
                    MethodType.methodType(x00.class, Object.class)).invokeExact(list);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
