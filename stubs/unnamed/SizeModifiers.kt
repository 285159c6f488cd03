// Stand-in for compose-foundation SizeKt (size-3ABfNKs).
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/** Fixed-size modifiers. */
object SizeModifiers {
    @JvmStatic
    fun size(modifier: UiModifier, size: Float): UiModifier = AliasValues.modifier(modifier.size(size.dp))

    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier, fraction: Float): UiModifier =
        AliasValues.modifier(modifier.fillMaxWidth(fraction))

    /** heightIn with mask bit 0 leaving the minimum unspecified. */
    @JvmStatic
    fun heightIn(modifier: UiModifier, max: Float, @Suppress("UNUSED_PARAMETER") mask: Int): UiModifier =
        AliasValues.modifier(modifier.heightIn(max = max.dp))
}
