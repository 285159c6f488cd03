// Stand-in for the compose-runtime Updater static impls (set, and the reconcile step compose-ui 1.10's
// Layout runs between the key hash and the modifier).
package unnamed;

import java.util.Objects;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Writes node properties while a node is emitted. Arguments in the order the code passes them. */
public final class NodeUpdater {
    private NodeUpdater() {}

    @SuppressWarnings("unchecked")
    public static void set(ComposerImpl composer, Function2<?, ?, ?> setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }

    /** Asserts on apply that the node is not deactivated. */
    public static void prepareModifier(ComposerImpl composer) {
        Function1<ComposeUiNode, Unit> assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (node, unit) -> assertion.invoke((ComposeUiNode) node));
    }
}
