// Stand-in for the outlined Compose Updater code of a Layout: set(compositeKeyHash, SetCompositeKeyHash),
// then the reconcile step before the modifier (see NodeUpdater).
package unnamed;

/** Writes the key hash of the node being emitted. */
public final class KeyHashHelper {
    private KeyHashHelper() {}

    public static void setKeyHash(int keyHash, ComposerImpl composer, kotlin.jvm.functions.Function2<?, ?, ?> setter, ComposerImpl same) {
        NodeUpdater.set(composer, setter, keyHash);
        NodeUpdater.prepareModifier(same);
    }

}
