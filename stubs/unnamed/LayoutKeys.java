// Stand-in for library statics merged under one name (the same holder as y2): Alignment.Start and the
// ComposeUiNode.Companion node setters, handed on under the names the part sheet declares.
package unnamed;

import java.lang.invoke.MethodHandle;

/** The start alignment and the node setters of the inlined Column code. */
public final class LayoutKeys {
    public static final androidx.compose.ui.Alignment.Horizontal START = androidx.compose.ui.Alignment.Companion.getStart();
    public static final NodeSetter SET_MEASURE_POLICY = setter(LayoutConstants.SET_MEASURE_POLICY);
    public static final NodeSetter SET_LOCAL_MAP = setter(LayoutConstants.SET_LOCALS);
    public static final NodeSetter SET_KEY_HASH = setter(LayoutConstants.SET_KEY_HASH);
    public static final NodeSetter SET_MODIFIER = setter(LayoutConstants.SET_MODIFIER);

    private LayoutKeys() {}

    static NodeSetter setter(Object value) {
        try {
            return (NodeSetter) AliasValues.viewOf(NodeSetter.class).invokeExact(value);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
