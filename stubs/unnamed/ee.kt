// Stand-in for compose-foundation BorderModifierNodeElement (what Modifier.border builds).
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A border of width dp in the brush, following the shape. */
fun ee(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)
