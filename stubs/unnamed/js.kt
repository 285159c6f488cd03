// Stand-in for the miuix SmallTitle as the minified code calls it (R8 dropped textColor).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.SmallTitle

/** A section heading. */
object js {
    @JvmStatic
    fun g(text: String, modifier: Modifier, insideMargin: PaddingValues, composer: Composer, changed: Int) =
        composeIn(composer) { SmallTitle(text, modifier, insideMargin) }
}
