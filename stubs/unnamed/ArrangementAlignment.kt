// Stand-in for the merged compose-foundation lambda class of Arrangement; id 0 is the alignment of
// spacedBy(space): { size, layoutDirection -> Alignment.Start.align(0, size, layoutDirection) }.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/** Where spaced children start in the room left over. */
open class ArrangementAlignment(private val id: Byte) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (id.toInt()) {
        0 -> Alignment.Start.align(0, size, layoutDirection)
        else -> throw IllegalArgumentException("lambda $id")
    }
}
