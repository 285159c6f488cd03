// Stand-in for library statics merged under one name: the miuix Card and TabRow, and clickable.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.TabRow

/** f is a card around column content; i a tab row (R8 dropped the interaction slots); s clickable. */
object h5 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Card(modifier ?: Modifier) { invokeScoped(content, this, currentComposer) }
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(
        tabs: List<String>, selected: Int, onSelected: Function1<*, *>, modifier: Modifier, colors: Any?, minWidth: Float,
        maxWidth: Float, height: Float, cornerRadius: Float, itemSpacing: Float, contentAlignment: Any?, composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        // Zero sizes are the R8 call's defaults.
        TabRow(
            tabs, selected, { (onSelected as Function1<Any?, Any?>).invoke(it) }, modifier,
            if (height > 0f) height.dp else 42.dp, if (cornerRadius > 0f) cornerRadius.dp else 12.dp,
            if (itemSpacing > 0f) itemSpacing.dp else 9.dp,
        )
    }

    @JvmStatic
    fun s(modifier: Modifier, enabled: Boolean, role: Any?, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled, onClickLabel, role as Role?) { onClick.invoke() }
}
