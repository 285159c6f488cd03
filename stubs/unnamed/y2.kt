// Stand-in for library statics merged under one name: Alignment.Companion constants and the
// ComposeUiNode.Companion node setters (the same objects as LayoutConstants).
package unnamed

import androidx.compose.ui.Alignment

/** Alignments and node setters of the inlined Row/Column/Layout code. */
object y2 {
    @JvmField val y: Function2<*, *, *> = LayoutConstants.SET_MODIFIER
    @JvmField val z: Function2<*, *, *> = LayoutConstants.SET_LOCALS
    @JvmField val A: Function2<*, *, *> = LayoutConstants.SET_MEASURE_POLICY
    @JvmField val B: Function2<*, *, *> = LayoutConstants.SET_KEY_HASH
    @JvmField val o: Alignment.Vertical = Alignment.Top
    @JvmField val r: Alignment.Horizontal = Alignment.Start
    @JvmField val s: Alignment.Horizontal = Alignment.CenterHorizontally
}
