/*
 * Holds many small composable bodies behind one `Function3`, so each singleton is an instance that
 * differs only in its id. `invoke` casts the composer and unboxes the changed flags once. It then
 * dispatches to a DrawingScreen or SettingsScreen singleton, casting the first argument to the
 * `RowScope`, `ColumnScope` or `LazyItemScope` that body expects. The static `remember` helper
 * memoizes a block through `LambdaMemo` and hands the result back typed as `ComposableContent`.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.ComposableSingletons$DrawingScreenKt;
import io.github.aldemex.hyperduo.ui.ComposableSingletons$SettingsScreenKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The app's merged composable-singleton bodies ({@code Scope.() -> Unit}); the id picks the body, the
 * first argument is its receiver scope.
 */
public final class ComposableLambdas implements Function3<Object, Object, Object, Object> {
    private final byte id;

    public ComposableLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Converted before the switch so every branch shares them; a bad composer or flags
        // argument therefore fails before the id is checked.
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (id) {
            // Handled ids run from 4 to 14; anything outside that range reaches the default and
            // throws.
            case 4:
                ComposableSingletons$DrawingScreenKt.priorityAddLabel((RowScope) scope, c, flags);
                break;
            case 5:
                ComposableSingletons$DrawingScreenKt.moveConfirmLabel((RowScope) scope, c, flags);
                break;
            case 6:
                ComposableSingletons$SettingsScreenKt.appPreferencesTitle((LazyItemScope) scope, c, flags);
                break;
            case 7:
                ComposableSingletons$SettingsScreenKt.launcherIconSwitch((ColumnScope) scope, c, flags);
                break;
            case 8:
                ComposableSingletons$SettingsScreenKt.launcherIconCard((LazyItemScope) scope, c, flags);
                break;
            case 9:
                ComposableSingletons$SettingsScreenKt.updatesTitle((LazyItemScope) scope, c, flags);
                break;
            case 10:
                ComposableSingletons$SettingsScreenKt.diagnosticsTitle((LazyItemScope) scope, c, flags);
                break;
            case 11:
                ComposableSingletons$SettingsScreenKt.updateDownloadLabel((RowScope) scope, c, flags);
                break;
            case 12:
                ComposableSingletons$SettingsScreenKt.loadingIndicatorBox((RowScope) scope, c, flags);
                break;
            case 13:
                ComposableSingletons$SettingsScreenKt.emptyContent((RowScope) scope, c, flags);
                break;
            case 14:
                ComposableSingletons$SettingsScreenKt.colorResetConfirmLabel((RowScope) scope, c, flags);
                break;
            default:
                throw new IllegalStateException("No composable lambda " + id);
        }
        // The same `Unit` is returned for every handled id; the bodies' own results, if any, are
        // not passed on.
        return Unit.INSTANCE;
    }

    /** rememberComposableLambda under this name (as LambdaMemo.remember), typed as the sheet holds it. */
    public static ComposableContent remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        // Caching is delegated to `LambdaMemo.remember` with the same key, block and composer.
        // Then the method handle from `AliasValues.viewOf` converts the result. `invokeExact`
        // needs the handle's type to match this call site exactly: one `Object` in,
        // `ComposableContent` out.
        Object lambda = LambdaMemo.remember(key, block, composer);
        try {
            return (ComposableContent) AliasValues.viewOf(ComposableContent.class).invokeExact(lambda);
        } catch (Throwable t) {
            // `invokeExact` is declared to throw `Throwable`. Wrapping it here keeps `remember`
            // free of a checked throws clause, and any failure inside the handle surfaces as an
            // `IllegalStateException`.
            throw new IllegalStateException(t);
        }
    }
}
