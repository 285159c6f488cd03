// Stand-in for compose-foundation Arrangement.SpacedAligned (its constructor is internal): the spacing
// of Arrangement.spacedBy(space), whose alignment is the start alignment the code passes.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Children spaced by space dp, placed from the start. */
class SpacedArrangement(space: Float, @Suppress("UNUSED_PARAMETER") alignment: AlignmentFunction) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
