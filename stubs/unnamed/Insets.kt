// Stand-in for compose-foundation WindowInsetsHolder.Companion.current (the holder of a view's insets).
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composer

/** The current insets; navigationBars is all the code reads. */
class Insets private constructor(val navigationBars: WindowInsets) {
    companion object {
        @JvmStatic
        fun current(composer: Composer): Insets {
            var insets: WindowInsets? = null
            composeIn(composer) { insets = WindowInsets.navigationBars }
            return Insets(insets!!)
        }
    }
}
