// Stand-in name for kotlin.LazyThreadSafetyMode (its constants are the real enum constants).
package unnamed;

/** The thread-safety mode passed to RuntimeSupport.lazy. */
public interface LazyMode {
    LazyMode PUBLICATION = AliasValues.lazyMode(kotlin.LazyThreadSafetyMode.PUBLICATION);
}
