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

/**
 * Runs scoped content (Scope.() -> Unit): a remembered lambda counts as a Function2 in Kotlin's arity
 * check, so it is called as itself.
 */
@Suppress("UNCHECKED_CAST")
internal fun invokeScoped(content: Any, scope: Any?, composer: Composer) {
    if (content is ComposableFunction) content.invoke(scope, composer, 0)
    else (content as Function3<Any?, Composer, Int, Any?>).invoke(scope, composer, 0)
}
