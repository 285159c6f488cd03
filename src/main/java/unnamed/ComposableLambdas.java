package unnamed;

import io.github.aldemex.hyperduo.ui.ComposableSingletons$SettingsScreenKt;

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
        ComposerHandle c = (ComposerHandle) composer;
        int flags = ((Number) changed).intValue();
        switch (id) {
            case 6:
                ComposableSingletons$SettingsScreenKt.appPreferencesTitle(AliasValues.itemScope(scope), c, flags);
                break;
            case 7:
                ComposableSingletons$SettingsScreenKt.launcherIconSwitch(AliasValues.cardScope(scope), c, flags);
                break;
            case 8:
                ComposableSingletons$SettingsScreenKt.launcherIconCard(AliasValues.itemScope(scope), c, flags);
                break;
            case 9:
                ComposableSingletons$SettingsScreenKt.updatesTitle(AliasValues.itemScope(scope), c, flags);
                break;
            case 10:
                ComposableSingletons$SettingsScreenKt.diagnosticsTitle(AliasValues.itemScope(scope), c, flags);
                break;
            case 11:
                ComposableSingletons$SettingsScreenKt.updateDownloadLabel(AliasValues.rowScope(scope), c, flags);
                break;
            case 12:
                ComposableSingletons$SettingsScreenKt.loadingIndicatorBox(AliasValues.rowScope(scope), c, flags);
                break;
            case 13:
                ComposableSingletons$SettingsScreenKt.emptyContent(AliasValues.rowScope(scope), c, flags);
                break;
            case 14:
                ComposableSingletons$SettingsScreenKt.colorResetConfirmLabel(AliasValues.rowScope(scope), c, flags);
                break;
            default:
                throw new IllegalStateException("No composable lambda " + id);
        }
        return Unit.INSTANCE;
    }
}
