// Stand-in for library statics merged under one name: AndroidView, background and rememberScrollState.
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.viewinterop.AndroidView

/** Host views, backgrounds and the scroll state. */
object du1 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>, composer: Composer, changed: Int) =
        composeIn(composer) {
            // The caller's changed flags are not handed on, so AndroidView compares factory,
            // modifier and update itself.
            AndroidView(factory as (Context) -> View, modifier, update as (View) -> Unit)
        }

    @JvmStatic fun n(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun G(composer: Composer): ScrollState {
        var state: ScrollState? = null
        composeIn(composer) { state = rememberScrollState() }
        return state!!
    }
}
