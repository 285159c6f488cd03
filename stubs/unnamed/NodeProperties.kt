// Stand-in name for the same merged holder as y2 (ComposeUiNode setters, Alignment.Start).
package unnamed

import androidx.compose.ui.Alignment

/** Node setters and the start alignment of the inlined Column code. */
object NodeProperties {
    @JvmField val setMeasurePolicy: Function2<*, *, *> = y2.A
    @JvmField val setLocals: Function2<*, *, *> = y2.z
    @JvmField val setKeyHash: Function2<*, *, *> = y2.B
    @JvmField val setModifier: Function2<*, *, *> = y2.y
    @JvmField val startAlignment: Alignment.Horizontal = y2.r
}
