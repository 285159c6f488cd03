// Stand-in holder of compose-ui ComposeUiNode.Companion.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Only read for the inlined null check before the node factory. */
public final class NodeFactories {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private NodeFactories() {}
}
