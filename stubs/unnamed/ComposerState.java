// Stand-in name for androidx.compose.runtime.ComposerImpl: alias of the adapter ComposerImpl.
package unnamed;

/** Alias in the adapter chain ComposerImpl <- UiComposerImpl <- ComposerState <- d70. */
public class ComposerState extends UiComposerImpl {
    ComposerState(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
