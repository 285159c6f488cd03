// Stand-in name for compose-ui Color as the minified code unboxes it: a is the packed value, g transparent.
package unnamed

import androidx.compose.ui.graphics.Color

typealias wk = Color

val Color.a: Long get() = value.toLong()
val Color.Companion.g: Long get() = Transparent.value.toLong()
