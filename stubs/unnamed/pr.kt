// Stand-in for compose-foundation LazyDslKt.LazyRow (R8 dropped reverseLayout).
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A horizontally scrolling row; mask bit i leaves parameter i (original order) at its default. */
object pr {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // flingBehavior and overscrollEffect are dropped, so LazyRow's defaults apply whatever was
        // passed; reverseLayout is always false, and only mask bit 0x80 is read.
        LazyRow(
            modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), false, horizontalArrangement,
            verticalAlignment ?: Alignment.Top,
            userScrollEnabled = if (defaults and 0x80 != 0) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
