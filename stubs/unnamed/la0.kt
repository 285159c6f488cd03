// Stand-in for the miuix Icon as the minified code calls it.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.basic.Icon

/** A tinted vector icon. */
object la0 {
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        composeIn(composer) { Icon(imageVector, contentDescription, modifier, Color(tint.toULong())) }
}
