// Stand-in name for androidx.compose.runtime.internal.ComposableLambda, with the two arities the code
// calls: content () -> Unit (Function2) and scoped content Scope.() -> Unit (Function3).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A composable lambda; RestartableLambda is the implementation. */
public interface ComposableFunction
        extends Function2<androidx.compose.runtime.Composer, Integer, Unit>,
        Function3<Object, androidx.compose.runtime.Composer, Integer, Unit> {}
