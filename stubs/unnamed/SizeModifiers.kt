// Stand-in for compose-foundation SizeKt (size-3ABfNKs, heightIn-VpY3zN4$default).
package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Fixed-size modifiers. */
object SizeModifiers {
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** heightIn with mask bit 0 leaving the minimum unspecified. */
    @JvmStatic
    fun heightIn(modifier: Modifier, max: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.heightIn(max = max.dp)
}
