// Stand-in for the compose-foundation PaddingValuesImpl constructor (PaddingValues(start, top, end,
// bottom)); only Kotlin calls it, so a function of that name.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Fixed paddings in dp. */
fun FixedPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
