// Stand-in name for compose-foundation ColumnKt.columnMeasurePolicy (see um).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a Column. */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal,
                      composer: androidx.compose.runtime.Composer, changed: Int): MeasurePolicy =
        um.a(arrangement, alignment, composer, changed)
}
