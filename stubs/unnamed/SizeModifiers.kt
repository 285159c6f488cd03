// Stand-in for compose-foundation SizeKt (size-3ABfNKs).
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/** Fixed-size modifiers. */
object SizeModifiers {
    @JvmStatic
    fun size(modifier: UiModifier, size: Float): UiModifier = AliasValues.modifier(modifier.size(size.dp))
}
