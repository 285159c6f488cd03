// Stand-in name for androidx.compose.runtime.ComposerImpl: alias of the adapter ComposerImpl.
package unnamed;

/** Alias in the adapter chain ComposerImpl <- UiComposerImpl <- ComposerState <- d70. */
public class UiComposerImpl extends ComposerImpl {
    UiComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
