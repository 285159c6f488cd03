// Stand-in name for the PaddingValuesImpl constructor (see FixedPadding).
package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** Fixed paddings in dp. */
fun j01(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = FixedPadding(start, top, end, bottom)
