// Stand-in holder of androidx.compose.runtime.Composer.Companion.Empty (as ComposerConstants.EMPTY).
package unnamed;

/** EMPTY is the very object rememberedValue() returns for a slot not written yet. */
public final class ComposerDefaults {
    public static final EmptySlot EMPTY =
            of(androidx.compose.runtime.Composer.Companion.getEmpty());

    private ComposerDefaults() {}

    private static EmptySlot of(Object value) {
        try {
            return (EmptySlot) AliasValues.viewOf(EmptySlot.class).invokeExact(value);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
