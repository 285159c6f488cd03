// Stand-in name for the type of compose-ui ComposeUiNode.Constructor (a Function0 making a LayoutNode).
package unnamed;

/** A node factory createNode calls. */
public interface NodeFactory extends NullaryFunction {}
