// Stand-in for the compose-runtime Updater statics under another name (see NodeUpdater).
package unnamed

/** Node property writes while a node is emitted: j = Updater.set, f = the reconcile step. */
object fl1 {
    @JvmStatic
    fun j(composer: androidx.compose.runtime.Composer, setter: Function2<*, *, *>, value: Any?) =
        NodeUpdater.set(composer as ComposerImpl, setter, value)

    @JvmStatic
    fun f(composer: androidx.compose.runtime.Composer) = NodeUpdater.prepareModifier(composer as ComposerImpl)
}
