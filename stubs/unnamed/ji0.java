// Stand-in holder of compose-ui ComposeUiNode.Constructor (the factory of a LayoutNode).
package unnamed;

import kotlin.jvm.functions.Function0;

/** W creates a layout node (the same factory as LayoutNodes.CONSTRUCTOR). */
public final class ji0 {
    public static final Function0<?> W = LayoutNodes.CONSTRUCTOR;

    private ji0() {}
}
