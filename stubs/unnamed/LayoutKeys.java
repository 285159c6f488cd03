// Stand-in for library statics merged under one name (the same holder as y2): Alignment.Start and the
// ComposeUiNode.Companion node setters, handed on under the names the part sheet declares.
package unnamed;

import kotlin.jvm.functions.Function2;

/** The start alignment and the node setters of the inlined Column code. */
public final class LayoutKeys {
    public static final androidx.compose.ui.Alignment.Horizontal START = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Function2 SET_MEASURE_POLICY = setter(LayoutConstants.SET_MEASURE_POLICY);
    public static final Function2 SET_LOCAL_MAP = setter(LayoutConstants.SET_LOCALS);
    public static final Function2 SET_KEY_HASH = setter(LayoutConstants.SET_KEY_HASH);
    public static final Function2 SET_MODIFIER = setter(LayoutConstants.SET_MODIFIER);

    private LayoutKeys() {}

    static Function2 setter(Object value) {
        try {
            return (Function2) AliasValues.viewOf(Function2.class).invokeExact(value);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
