// Stand-in for library statics merged under one name: the miuix Card and WindowInsets.asPaddingValues.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A card around column content, and insets as paddings. */
object LayoutSupport {
    @JvmStatic
    fun contentBlock(modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        h5.f(modifier, content, composer, changed, defaults)

    @JvmStatic
    fun asPaddingValues(insets: WindowInsets, composer: Composer): PaddingValues {
        var padding: PaddingValues? = null
        composeIn(composer) { padding = insets.asPaddingValues() }
        return padding!!
    }
}

/** The bottom padding in dp (what the code reads from asPaddingValues). */
fun PaddingValues.calculateBottom(): Float = calculateBottomPadding().value
