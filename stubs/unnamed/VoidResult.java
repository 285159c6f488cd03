// Stand-in name for kotlin.Unit: VoidResult.INSTANCE is kotlin.Unit.INSTANCE itself (as jv1.a, UnitValue.INSTANCE).
package unnamed;

/** The return value of the slider table's writers. */
public interface VoidResult extends jv1 {
    VoidResult INSTANCE = of(kotlin.Unit.INSTANCE);

    private static VoidResult of(Object value) {
        try {
            return (VoidResult) AliasValues.viewOf(VoidResult.class).invokeExact(value);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
