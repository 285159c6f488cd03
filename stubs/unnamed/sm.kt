// Stand-in members of the miuix Colors that the minified code reads as the library's backing State fields.
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import top.yukonga.miuix.kmp.theme.Colors

/** Disabled icons. */
val Colors.V: State<Any> get() = mutableStateOf(onSurfaceVariantSummary.copy(alpha = 0.4f))

/** Selected chip background and label. */
val Colors.n: State<Any> get() = mutableStateOf(primary.copy(alpha = 0.12f))
val Colors.o: State<Any> get() = mutableStateOf(primary)

/** A state's value, read the way the minified code reads it (getValue()). */
fun State<*>.getValue(): Any? = value
