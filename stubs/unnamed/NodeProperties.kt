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

    // The same objects under the names the part sheet reads.
    @JvmField val START: Alignment.Horizontal = LayoutKeys.START
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val SET_MEASURE_POLICY: Function2<*, *, *> = LayoutKeys.SET_MEASURE_POLICY
    @JvmField val SET_LOCAL_MAP: Function2<*, *, *> = LayoutKeys.SET_LOCAL_MAP
    @JvmField val SET_KEY_HASH: Function2<*, *, *> = LayoutKeys.SET_KEY_HASH
    @JvmField val SET_MODIFIER: Function2<*, *, *> = LayoutKeys.SET_MODIFIER
}
