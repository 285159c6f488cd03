// Stand-in for the R8-merged compose-foundation lambda class; here only its static o(), the throw
// of an exhaustive when that matched nothing.
package unnamed;

/** Fails a when over an enum that has no branch for the value. */
public final class wa extends ArrangementAlignment {
    public static void o() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The lambda with the given id (0: spacedBy's start alignment). */
    public wa(byte id) {
        super(id);
    }
}
