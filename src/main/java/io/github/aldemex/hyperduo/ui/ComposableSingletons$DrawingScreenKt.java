/*
 * Holds two shared composable bodies for the drawing screen, and each renders one localized text
 * label: one for adding a priority and one for confirming a move. Each body is wrapped once, at
 * class load, in a RestartableLambda with its own fixed key. The getters hand out those same
 * instances, and the public static methods forward straight to the private bodies.
 */
package io.github.aldemex.hyperduo.ui;

import kotlin.Unit;

import unnamed.ComposableFunction;
import unnamed.ComposableLambdas;
import unnamed.ComposeResources;
import unnamed.ComposerImpl;
import unnamed.PlainText;
import unnamed.RestartableLambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class ComposableSingletons$DrawingScreenKt {
    public static final ComposableSingletons$DrawingScreenKt INSTANCE = new ComposableSingletons$DrawingScreenKt();
    private static ComposableFunction _lambda$_1982893520 = new RestartableLambda(-1982893520, false, new ComposableLambdas((byte) 4));
    private static ComposableFunction lambda$256800636 = new RestartableLambda(256800636, false, new ComposableLambdas((byte) 5));

    public static Unit moveConfirmLabel(RowScope scope, Composer composer, int i) {
        return lambda_256800636$lambda$0(scope, composer, i);
    }

    public static Unit priorityAddLabel(RowScope scope, Composer composer, int i) {
        return lambda__1982893520$lambda$0(scope, composer, i);
    }

    public final ComposableFunction getLambda$_1982893520$app() {
        return _lambda$_1982893520;
    }

    public final ComposableFunction getLambda$256800636$app() {
        return lambda$256800636;
    }

    private static final Unit lambda__1982893520$lambda$0(RowScope scope, Composer composer, int i) {
        // getClass throws NullPointerException on a null scope; the scope is not used otherwise.
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        // The second argument is false only when i has the 16 bit set and the 1 bit clear, so i =
        // 16 gives false while i = 0 or 17 gives true; when shouldExecute declines, skipToGroupEnd
        // keeps what was drawn last time instead of rendering again.
        if (composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            PlainText.render(ComposeResources.stringResource(io.github.aldemex.hyperduo.R.string.drawing_priority_add, composerState), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composerState, 0, 0, 262142);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_256800636$lambda$0(RowScope scope, Composer composer, int i) {
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        // Same skip rule as the priority label above; only the string resource differs.
        if (composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            PlainText.render(ComposeResources.stringResource(io.github.aldemex.hyperduo.R.string.drawing_move_confirm, composerState), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composerState, 0, 0, 262142);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
