// Stand-in name for the miuix Colors with the getters the minified code reads by their short names.
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import top.yukonga.miuix.kmp.theme.Colors

typealias sm = Colors

/** Summary text and enabled icons. */
fun Colors.h(): Long = onSurfaceVariantSummary.value.toLong()

/** Disabled icons. */
val Colors.V: State<Any> get() = mutableStateOf(onSurfaceVariantSummary.copy(alpha = 0.4f))

/** Selected chip background and label. */
val Colors.n: State<Any> get() = mutableStateOf(primary.copy(alpha = 0.12f))
val Colors.o: State<Any> get() = mutableStateOf(primary)

/** Unselected chip background, selected chip border and unselected chip label. */
fun Colors.m(): Long = secondaryContainer.value.toLong()
fun Colors.i(): Long = primary.value.toLong()
fun Colors.e(): Long = onSurface.value.toLong()

/** A state's value, read the way the minified code reads it (getValue()). */
fun State<*>.getValue(): Any? = value
