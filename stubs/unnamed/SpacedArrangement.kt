// Stand-in for compose-foundation Arrangement.SpacedAligned (what the inlined spacedBy(space) builds).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Children space dp apart; the alignment places them in the room left over (start for spacedBy). */
open class SpacedArrangement(space: Float, alignment: Function2<Int, LayoutDirection, Int>) :
    Arrangement.HorizontalOrVertical {
    private val row = Arrangement.spacedBy(space.dp, Alignment.Horizontal { size, room, dir -> alignment(room - size, dir) })
    private val column = Arrangement.spacedBy(space.dp, Alignment.Vertical { size, room -> alignment(room - size, LayoutDirection.Ltr) })

    override val spacing = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(row) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(column) { arrange(totalSize, sizes, outPositions) }
}
