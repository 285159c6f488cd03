// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (tracked =
// true), remembering a RestartableLambda so the block reaches the app code with an adapter.
package unnamed;

/** Remembers one composable lambda per call site and gives it the latest block. */
public final class LambdaMemo {
    private LambdaMemo() {}

    public static ComposableFunction remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            RestartableLambda lambda = new RestartableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        RestartableLambda lambda = (RestartableLambda) remembered;
        lambda.update(block);
        return lambda;
    }
}
