// Stand-in holder of compose-ui ComposeUiNode.Companion (as NodeFactories.COMPANION).
package unnamed;

/** Only read for the inlined null check before the node factory. */
public final class UiNodeHost {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion instance = NodeFactories.COMPANION;

    private UiNodeHost() {}
}
