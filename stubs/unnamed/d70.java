// Stand-in name for androidx.compose.runtime.ComposerImpl: alias of the adapter ComposerImpl.
package unnamed;

/** The last alias in the adapter chain; every adapter is one of these (see ComposerImpl.of). */
public final class d70 extends ComposerState {
    d70(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
