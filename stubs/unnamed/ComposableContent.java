// Stand-in name for androidx.compose.runtime.internal.ComposableLambda (alias of ComposableFunction).
package unnamed;

/** A remembered composable lambda (a row's left action). */
public interface ComposableContent extends ComposableFunction {}
