// Stand-in name for compose-foundation Arrangement.SpacedAligned (alias of SpacedArrangement).
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** The same spaced arrangement under the name the rows use. */
open class ab(space: Float, alignment: Function2<Int, LayoutDirection, Int>) : SpacedArrangement(space, alignment)
