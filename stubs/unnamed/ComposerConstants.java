// Stand-in holder of androidx.compose.runtime.Composer.Companion.Empty (the real sentinel object).
package unnamed;

/** EMPTY is the very object rememberedValue() returns for a slot not written yet. */
public final class ComposerConstants {
    public static final EmptySentinel EMPTY =
            AliasValues.empty(androidx.compose.runtime.Composer.Companion.getEmpty());

    private ComposerConstants() {}
}
