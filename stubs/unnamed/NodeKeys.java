// Stand-in for the outlined Compose Updater code of a Layout's key hash (as KeyHashHelper).
package unnamed;

/** Writes the key hash of the node being emitted. */
public final class NodeKeys {
    private NodeKeys() {}

    public static void setKeyHash(int keyHash, ComposerImpl composer, kotlin.jvm.functions.Function2<?, ?, ?> setter,
            ComposerImpl same) {
        KeyHashHelper.setKeyHash(keyHash, composer, setter, same);
    }
}
