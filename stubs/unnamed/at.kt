// Stand-in holder of compose-ui RectangleShape.
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** u is the rectangle shape (the background default). */
object at {
    @JvmField val u: Shape = RectangleShape
}
