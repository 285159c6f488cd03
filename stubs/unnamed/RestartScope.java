// Stand-in for androidx.compose.runtime.RecomposeScopeImpl as the decompiled code sees it (field block,
// Kotlin property updateBlock): alias of m71.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/** The block stored here (under either name) wins over m71's field d. */
public final class RestartScope extends m71 {
    public Function2<Object, Object, Object> block;

    RestartScope(ScopeUpdateScope real) {
        super(real);
    }

    @Override
    Function2<Object, Object, Object> block() {
        return block != null ? block : d;
    }

    public Function2<Object, Object, Object> getUpdateBlock() {
        return block();
    }

    public void setUpdateBlock(Function2<Object, Object, Object> block) {
        this.block = block;
    }
}
