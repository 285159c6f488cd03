// Stand-in holder of androidx.compose.runtime.Composer.Companion.Empty (as ComposerDefaults.EMPTY).
package unnamed;

/** EMPTY is the very object rememberedValue() returns for a slot not written yet. */
public final class ComposerMarkers {
    public static final EmptySlot EMPTY = ComposerDefaults.EMPTY;

    private ComposerMarkers() {}
}
