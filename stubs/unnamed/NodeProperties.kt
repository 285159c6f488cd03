// Stand-in name for the same merged holder as y2 (ComposeUiNode setters).
package unnamed

/** Node setters of the inlined Column code. */
object NodeProperties {
    @JvmField val setMeasurePolicy: Function2<*, *, *> = y2.A
    @JvmField val setLocals: Function2<*, *, *> = y2.z
    @JvmField val setKeyHash: Function2<*, *, *> = y2.B
    @JvmField val setModifier: Function2<*, *, *> = y2.y
}
