// Stand-in adapter for androidx.compose.runtime.internal.ComposableLambdaImpl (final in the library):
// wraps a real one whose block hands the app lambda a ComposerImpl adapter.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's lambda classes (ContentLambdas, ComposableLambdas ...) cast the composer they are given
 * to the adapter, but the real lambda restarts them with the real composer; so the block the real
 * lambda holds wraps that composer first.
 */
public final class RestartableLambda implements ComposableFunction {
    private final ComposableLambdaImpl real;

    public RestartableLambda(int key, boolean tracked, Object block) {
        real = new ComposableLambdaImpl(key, tracked, adapt(block));
    }

    /** A new block for the same lambda (rememberComposableLambda on a later pass). */
    void update(Object block) {
        real.update(adapt(block));
    }

    /**
     * Kotlin's function casts take the first FunctionN a class implements as its arity, so each arity
     * gets its own wrapper class.
     */
    private static Object adapt(Object block) {
        return block instanceof Function3 ? new Scoped(block) : new Adapted(block);
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        real.invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, androidx.compose.runtime.Composer composer, Integer changed) {
        real.invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /** The app block with the composer argument replaced by its adapter. */
    private static final class Adapted implements Function2<Object, Object, Object> {
        private final Object block;

        Adapted(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) block).invoke(
                    ComposerImpl.of((androidx.compose.runtime.Composer) composer), changed);
        }
    }

    /** The same for a block with a receiver scope. */
    private static final class Scoped implements Function3<Object, Object, Object, Object> {
        private final Object block;

        Scoped(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(
                    scope, ComposerImpl.of((androidx.compose.runtime.Composer) composer), changed);
        }
    }
}
