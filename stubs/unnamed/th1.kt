// Stand-in for compose-foundation SizeKt (fillMaxWidth, height, heightIn(max), size).
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size modifiers; d is heightIn with mask 1 (min left at its default). */
object th1 {
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun d(modifier: Modifier, max: Float, mask: Int): Modifier =
        modifier.heightIn(max = max.dp, min = if (mask and 1 != 0) Dp.Unspecified else 0.dp)

    @JvmStatic fun e(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
