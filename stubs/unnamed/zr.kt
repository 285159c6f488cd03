// Stand-in for the miuix IconButton as the minified code calls it.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.IconButton

/** A round button around icon content; zero sizes and colour are the defaults. */
object zr {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, backgroundColor: Long, cornerRadius: Float,
        minHeight: Float, minWidth: Float, content: Function2<*, *, *>, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        IconButton(
            { onClick.invoke() }, modifier, enabled,
            if (backgroundColor == 0L) Color.Unspecified else Color(backgroundColor.toULong()),
            if (cornerRadius > 0f) cornerRadius.dp else 40.dp, if (minHeight > 0f) minHeight.dp else 40.dp,
            if (minWidth > 0f) minWidth.dp else 40.dp,
        ) { (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
    }
}
