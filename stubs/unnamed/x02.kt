// Stand-in for library statics merged under one name: compose-ui clip and the miuix SuperArrow row.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import top.yukonga.miuix.kmp.extra.SuperArrow

/**
 * p clips to a shape; b is an arrow row (R8 dropped the always-default slots in between). Bit 11 of b's
 * default mask (enabled) leaves the row enabled whatever the passed flag.
 */
object x02 {
    @JvmStatic fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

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
