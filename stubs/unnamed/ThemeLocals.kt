// Stand-in holders of the miuix LocalColors / LocalTextStyles under the names the part sheet reads
// (ColorPaletteLocals, TypographyLocals): the locals give the theme's values seen through ColorPalette
// and TypographySet.
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.text.TextStyle
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** LOCAL: the current miuix colours. */
object ColorPaletteLocals {
    @JvmField val LOCAL: CompositionLocal<ColorPalette> = compositionLocalWithComputedDefaultOf {
        val colors = LocalColors.currentValue
        object : ColorPalette {
            override fun secondaryTextColor(): Long = colors.onSurfaceVariantSummary.value.toLong()
        }
    }
}

/** LOCAL: the current miuix text styles. */
object TypographyLocals {
    @JvmField val LOCAL: CompositionLocal<TypographySet> = compositionLocalWithComputedDefaultOf {
        val styles = LocalTextStyles.currentValue
        object : TypographySet {
            override fun secondaryStyle(): TextStyle = styles.body2
        }
    }
}
