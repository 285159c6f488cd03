// Stand-in for the miuix Slider (not served): a plain foundation track and thumb that follows taps and
// drags, with the progress semantics so accessibility (and tests) can set it.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    onValueChangeFinished: (() -> Unit)? = null,
) {
    val change by rememberUpdatedState(onValueChange)
    val finished by rememberUpdatedState(onValueChangeFinished)
    val span = valueRange.endInclusive - valueRange.start
    val fraction = if (span > 0f) ((value - valueRange.start) / span).coerceIn(0f, 1f) else 0f
    val primary = if (enabled) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurfaceVariantSummary
    val track = MiuixTheme.colorScheme.secondaryContainer
    fun at(x: Float, width: Int) = valueRange.start + span * (x / width).coerceIn(0f, 1f)
    Canvas(
        modifier.fillMaxWidth().height(28.dp)
            .semantics {
                progressBarRangeInfo = ProgressBarRangeInfo(value, valueRange)
                if (!enabled) disabled()
                setProgress { target ->
                    if (!enabled) return@setProgress false
                    change(target.coerceIn(valueRange.start, valueRange.endInclusive))
                    finished?.invoke()
                    true
                }
            }
            .pointerInput(enabled, valueRange) {
                if (enabled) detectTapGestures { change(at(it.x, size.width)); finished?.invoke() }
            }
            .pointerInput(enabled, valueRange) {
                if (enabled) detectHorizontalDragGestures(
                    onDragEnd = { finished?.invoke() },
                    onDragCancel = { finished?.invoke() },
                ) { pointer, _ -> pointer.consume(); change(at(pointer.position.x, size.width)) }
            },
    ) {
        val h = size.height / 3
        val r = CornerRadius(h / 2, h / 2)
        drawRoundRect(track, Offset(0f, h), Size(size.width, h), r)
        drawRoundRect(primary, Offset(0f, h), Size(size.width * fraction, h), r)
        drawCircle(primary, size.height / 2.4f, Offset(size.width * fraction, size.height / 2))
    }
}
