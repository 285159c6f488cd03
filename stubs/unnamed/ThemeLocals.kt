// Stand-in holder of the miuix LocalTextStyles under the name the part sheet reads (TypographyLocals):
// the local gives the theme's text styles seen through TypographySet.
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.text.TextStyle
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** LOCAL: the current miuix text styles. */
object TypographyLocals {
    @JvmField val LOCAL: CompositionLocal<TypographySet> = compositionLocalWithComputedDefaultOf {
        val styles = LocalTextStyles.currentValue
        object : TypographySet {
            override fun secondaryStyle(): TextStyle = styles.body2
        }
    }
}
