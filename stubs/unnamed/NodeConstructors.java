// Stand-in holder of compose-ui ComposeUiNode.Constructor (the LayoutNode factory, as LayoutNodes.CONSTRUCTOR).
package unnamed;

/** The factory createNode uses for layout nodes; ValueFactory id 0 hands on to the library's. */
public final class NodeConstructors {
    public static final ValueFactory LAYOUT_NODE = new ValueFactory((byte) 0);

    private NodeConstructors() {}
}
