// Stand-in for the compose-ui SolidColor constructor, taking the packed colour the code holds.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A one-colour brush. */
fun rk1(color: Long): SolidColor = SolidColor(Color(color.toULong()))
