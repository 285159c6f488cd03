// Stand-in name for the type of compose-ui ComposeUiNode.Constructor (a Function0 making a LayoutNode).
package unnamed;

import kotlin.jvm.functions.Function0;

/** A node factory createNode calls. */
public interface NodeFactory extends Function0<Object> {}
