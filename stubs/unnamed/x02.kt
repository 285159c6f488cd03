// Stand-in for the miuix SuperArrow row as the drawing editor calls it (under the name of a merged static holder).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import top.yukonga.miuix.kmp.extra.SuperArrow

/**
 * b is an arrow row (R8 dropped the always-default slots in between). Bit 11 of its default mask
 * (enabled) leaves the row enabled whatever the passed flag.
 */
object x02 {
    @JvmStatic
    fun b(
        title: String, summary: String?, leftAction: Any?, unused1: Any?, unused2: Any?, insideMargin: PaddingValues,
        onClick: Function0<Any?>?, enabled: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val action = (leftAction as Function2<Composer, Int, Unit>?)
        SuperArrow(
            title, summary, action?.let { { it(androidx.compose.runtime.currentComposer, 0) } }, insideMargin,
            onClick?.let { { it.invoke() } }, enabled || defaults and 0x800 != 0,
        )
    }
}
