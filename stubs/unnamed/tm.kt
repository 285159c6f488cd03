// Stand-in holder of the miuix LocalColors composition local.
package unnamed

import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors

/** a is LocalColors; its value is the colour scheme (sm). */
object tm {
    @JvmField val a: androidx.compose.runtime.CompositionLocal<Colors> = LocalColors
}
