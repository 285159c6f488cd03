// Stand-in holder of compose-ui ComposeUiNode.Constructor (the LayoutNode factory; ComposeUiNode is
// internal to Kotlin callers).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The factory createNode uses for layout nodes. */
public final class LayoutNodes {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    private LayoutNodes() {}
}
