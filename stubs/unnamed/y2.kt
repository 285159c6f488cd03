// Stand-in for library statics merged under one name: the ComposeUiNode.Companion node setters (the
// same objects as LayoutConstants).
package unnamed

/** Node setters of the inlined Row/Column/Layout code. */
object y2 {
    @JvmField val y: Function2<*, *, *> = LayoutConstants.SET_MODIFIER
    @JvmField val z: Function2<*, *, *> = LayoutConstants.SET_LOCALS
    @JvmField val A: Function2<*, *, *> = LayoutConstants.SET_MEASURE_POLICY
    @JvmField val B: Function2<*, *, *> = LayoutConstants.SET_KEY_HASH
}
