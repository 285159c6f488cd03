// Stand-in name for kotlin.Unit: jv1.a is kotlin.Unit.INSTANCE itself (as UnitValue.INSTANCE is).
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** The return value of the decompiled lambda bodies and helpers. */
public interface jv1 extends UnitValue {
    jv1 a = of(kotlin.Unit.INSTANCE);

    /** Hands the real Unit on under this name without a cast (see AliasValues). */
    private static jv1 of(Object unit) {
        try {
            return (jv1) MethodHandles.explicitCastArguments(MethodHandles.identity(Object.class),
                    MethodType.methodType(jv1.class, Object.class)).invokeExact(unit);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
