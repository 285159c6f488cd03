// Stand-in for compose-ui SemanticsPropertiesKt (the selected property setter; value first).
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/** Semantics property setters. */
object ce1 {
    @JvmStatic
    fun d(selected: Boolean, receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
    }
}
