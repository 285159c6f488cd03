// Stand-in for library statics merged under one name: compose-foundation PaddingKt paddings and the
// miuix Button.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Paddings (mask bit i leaves parameter i at its default 0.dp) and a button. */
object je0 {
    @JvmStatic
    fun b0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic fun Y(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun Z(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun a0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** The miuix Button; R8 left one more always-default slot before the content. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun H(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, cornerRadius: Float, minWidth: Float, minHeight: Float,
        colors: Any?, insideMargin: Any?, unused: Any?, content: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // Bit 2 of the mask leaves enabled at its default, true.
        top.yukonga.miuix.kmp.basic.Button({ onClick.invoke() }, modifier, enabled || defaults and 4 != 0) {
            invokeScoped(content, this, androidx.compose.runtime.currentComposer)
        }
    }
}
