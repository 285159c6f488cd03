// Stand-in for the miuix CircularProgressIndicator (not served): an arc drawn on a Canvas, spinning when
// no progress is given.
package top.yukonga.miuix.kmp.basic

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    progress: Float? = null,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 3.dp,
    size: Dp = 20.dp,
) {
    val color = MiuixTheme.colorScheme.primary
    val rotation = if (progress == null) {
        rememberInfiniteTransition(label = "spin").animateFloat(
            0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart), label = "spin",
        ).value
    } else 0f
    Canvas(modifier.size(size)) {
        val sweep = if (progress == null) 270f else 360f * progress.coerceIn(0f, 1f)
        drawArc(color, rotation - 90f, sweep, false, style = Stroke(strokeWidth.toPx(), cap = StrokeCap.Round))
    }
}
