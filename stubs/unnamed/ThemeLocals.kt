// Stand-in holder of the miuix LocalTextStyles under the name the part sheet reads (TypographyLocals):
// the local gives the theme's text styles seen through TypographySet.
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** LOCAL: the current miuix text styles. */
object TypographyLocals {
    @JvmField val LOCAL: CompositionLocal<TypographySet> = compositionLocalWithComputedDefaultOf {
        val styles = LocalTextStyles.currentValue
        object : TypographySet {
            override fun secondaryStyle(): TextStyleSpec = TextStyleSpec.of(styles.body2)
        }
    }
}
