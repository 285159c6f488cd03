// Stand-in holder of compose-ui ComposeUiNode.Constructor (as LayoutNodes.CONSTRUCTOR).
package unnamed;

/** The layout node factory. */
public final class NodeFactories {
    private NodeFactories() {}

    public static final kotlin.jvm.functions.Function0<?> LAYOUT_NODE =
            LayoutNodes.CONSTRUCTOR;
}
