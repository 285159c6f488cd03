// Stand-in for androidx.compose.runtime.RecomposeScopeImpl as the minified code sees it (field d =
// block): the scope ComposerImpl.endRestartGroup returns.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The code stores its restart block in a field after endRestartGroup; the real scope reads it when it
 * recomposes and hands it the adapter of the composer it recomposes with.
 */
public class m71 implements ScopeUpdateScope {
    public Function2<Object, Object, Object> d;

    m71(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Function2<Object, Object, Object> block = block();
            if (block == null) {
                throw new IllegalStateException("Invalid restart scope");
            }
            block.invoke(ComposerImpl.of(composer), changed);
            return Unit.INSTANCE;
        });
    }

    Function2<Object, Object, Object> block() {
        return d;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        d = (Function2<Object, Object, Object>) (Function2<?, ?, ?>) block;
    }
}
