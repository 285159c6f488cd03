// Stand-in for the miuix Button, TextButton and ButtonDefaults (not served): rounded clickable surfaces.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** Container and content colours of a button. */
class ButtonColors(val color: Color, val contentColor: Color)

object ButtonDefaults {
    @Composable
    fun buttonColors() = ButtonColors(MiuixTheme.colorScheme.secondaryContainer, MiuixTheme.colorScheme.onSurface)

    @Composable
    fun buttonColorsPrimary() = ButtonColors(MiuixTheme.colorScheme.primary, MiuixTheme.colorScheme.onPrimary)

    @Composable
    fun textButtonColors() = buttonColors()

    @Composable
    fun textButtonColorsPrimary() = buttonColorsPrimary()
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    insideMargin: PaddingValues = PaddingValues(16.dp, 12.dp),
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = 58.dp, minHeight = 40.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.color)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(insideMargin)
            .alpha(if (enabled) 1f else 0.5f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
) {
    Button(onClick, modifier, enabled, colors) { Text(text, color = colors.contentColor) }
}
