// Stand-in holder of the miuix LocalTextStyles composition local.
package unnamed

import top.yukonga.miuix.kmp.theme.LocalTextStyles
import top.yukonga.miuix.kmp.theme.TextStyles

/** a is LocalTextStyles; its value is the text styles (pq1). */
object qq1 {
    @JvmField val a: androidx.compose.runtime.CompositionLocal<TextStyles> = LocalTextStyles
}
