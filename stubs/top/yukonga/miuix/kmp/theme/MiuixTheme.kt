// Stand-in for the miuix theme (not served): colours, text styles and the theme composable, written as
// plain Compose from the settings app's calls.
package top.yukonga.miuix.kmp.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The colour roles the settings UI draws with. */
class Colors(
    val primary: Color,
    val onPrimary: Color,
    val background: Color,
    val surface: Color,
    val onSurface: Color,
    @get:JvmName("getOnSurfaceVariantSummary") val onSurfaceVariantSummary: Color,
    val secondaryContainer: Color,
) {
    /** Secondary labels and action icons share the summary colour in this stand-in. */
    val onSurfaceSecondary: Color get() = onSurfaceVariantSummary
    val onSurfaceVariantActions: Color get() = onSurfaceVariantSummary
}

/** The text styles the settings UI draws with. */
class TextStyles(
    val main: TextStyle,
    val body2: TextStyle,
    val subtitle: TextStyle,
    val title2: TextStyle,
) {
    /** Small captions under chips and buttons. */
    val footnote1: TextStyle get() = body2.copy(fontSize = 13.sp)
}

/** Follows the system light/dark setting. */
open class ThemeController {
    @Composable
    open fun isDark(): Boolean = isSystemInDarkTheme()
}

fun lightColorScheme(): Colors = Colors(
    primary = Color(0xFF3482FF), onPrimary = Color.White, background = Color(0xFFF7F7F7),
    surface = Color.White, onSurface = Color.Black, onSurfaceVariantSummary = Color(0xFF8C93A0),
    secondaryContainer = Color(0xFFE6E6E6),
)

fun darkColorScheme(): Colors = Colors(
    primary = Color(0xFF277AF7), onPrimary = Color.White, background = Color.Black,
    surface = Color(0xFF242424), onSurface = Color(0xFFF2F2F2), onSurfaceVariantSummary = Color(0xFF7A818E),
    secondaryContainer = Color(0xFF3A3A3A),
)

fun defaultTextStyles(): TextStyles = TextStyles(
    main = TextStyle(fontSize = 17.sp),
    body2 = TextStyle(fontSize = 14.sp),
    subtitle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
    title2 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
)

val LocalColors = staticCompositionLocalOf { lightColorScheme() }
val LocalTextStyles = staticCompositionLocalOf { defaultTextStyles() }

/** The current theme values. */
object MiuixTheme {
    val colorScheme: Colors
        @Composable get() = LocalColors.current
    val textStyles: TextStyles
        @Composable get() = LocalTextStyles.current
}

/** A null [textStyles] stands for the default ones. */
@Composable
fun MiuixTheme(
    controller: ThemeController,
    textStyles: TextStyles?,
    content: @Composable () -> Unit,
) {
    val colors = if (controller.isDark()) darkColorScheme() else lightColorScheme()
    CompositionLocalProvider(
        LocalColors provides colors, LocalTextStyles provides (textStyles ?: defaultTextStyles()), content = content,
    )
}
