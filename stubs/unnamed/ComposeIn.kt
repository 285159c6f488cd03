// Helper of the Kotlin adapters below: runs a composable lambda on a composer the minified caller hands
// over (a composable lambda made outside a composable is a restartable Function2 of composer and flags).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Composes content in the caller's composer, forcing it to run. */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
