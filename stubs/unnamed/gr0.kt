// Stand-in holder of compose-ui Modifier.Companion (the empty Modifier).
package unnamed

import androidx.compose.ui.Modifier

/** a is the empty modifier chain start. */
object gr0 {
    @JvmField val a: Modifier = Modifier
}
