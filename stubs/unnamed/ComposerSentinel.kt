// Stand-in holder of androidx.compose.runtime.Composer.Companion.Empty under another name.
package unnamed

/** EMPTY is the very object rememberedValue() returns for a slot not written yet. */
object ComposerSentinel {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
