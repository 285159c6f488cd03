/*
 * Starts the app by putting one Compose host view into the window content and giving it a root
 * composable. The root remembers a SettingsRepository built from the application context and a
 * ThemeController. It wraps SettingsScreen, fed with that repository, in MiuixTheme. When a host
 * view is already present, only its content is replaced.
 */
package io.github.aldemex.hyperduo.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import unnamed.BaseComponentActivity;
import unnamed.ComposeHostView;
import unnamed.ComposeResources;
import unnamed.ComposerImpl;
import unnamed.ContentLambdas;
import unnamed.ContentLayout;
import unnamed.LambdaMemo;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import unnamed.RestartableLambda;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import top.yukonga.miuix.kmp.theme.ThemeController;

public final class MainActivity extends BaseComponentActivity {
    public static final int $stable = 8;

    /**
     * Forwards to the body that renders SettingsScreen with the given repository.
     */
    public static Unit settingsContent(SettingsRepository repository, Composer composer, int i) {
        return onCreate$lambda$0$2(repository, composer, i);
    }

    public static Unit rootContent(MainActivity activity, Composer composer, int i) {
        return onCreate$lambda$0(activity, composer, i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The root content captures this activity, so the composition can reach
        // getApplicationContext.
        ContentLambdas lambdas = new ContentLambdas(this, (byte) 9);
        RestartableLambda content = new RestartableLambda(-489086367, true, lambdas);
        ViewGroup.LayoutParams layoutParams = ContentLayout.DEFAULT_PARAMS;
        // Reuse the compose host view if the content view already holds one
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing;
        if (childAt instanceof ComposeHostView) {
            existing = (ComposeHostView) childAt;
        } else {
            existing = null;
        }
        // The reuse path returns before the owner tags and setContentView, since that view already
        // sits in the content frame.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Each tag is set only when the lookup finds no owner, so an owner that is already in
        // place is kept; all three are set before setContentView attaches the host view.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(2131099752, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(2131099756, this);
        }
        if (ComposeResources.findSavedStateOwner(decorView) == null) {
            decorView.setTag(2131099755, this);
        }
        setContentView(hostView, ContentLayout.DEFAULT_PARAMS);
    }

    private static final Unit onCreate$lambda$0(MainActivity mainActivity, Composer composer, int i) {
        ComposerImpl composerState = (ComposerImpl) composer;
        // The second argument is false only when i has the 2 bit set and the 1 bit clear, for
        // example i = 2; then skipToGroupEnd keeps the earlier output.
        if (composerState.shouldExecute(i & 1, (i & 3) != 2)) {
            Object empty = Composer.Companion.getEmpty();
            Object remembered = composerState.rememberedValue();
            SettingsRepository settingsRepository = null;
            // Built only on the first composition; after that the same repository is read from the
            // slot for as long as this composition lives.
            if (remembered == empty) {
                Object applicationContext = mainActivity.getApplicationContext();
                if (applicationContext != null) {
                    settingsRepository = new SettingsRepository((Context) applicationContext);
                    composerState.updateRememberedValue(settingsRepository);
                    remembered = settingsRepository;
                } else {
                    // A null application context stops composition with NullPointerException
                    // instead of building a repository.
                    throw new NullPointerException();
                }
            }
            SettingsRepository settingsRepository2 = (SettingsRepository) remembered;
            // This is the slot after the repository, so these two remember reads must stay in this
            // order.
            Object remembered2 = composerState.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new ThemeController();
                composerState.updateRememberedValue(remembered2);
            }
            // The content lambda is memoized by the composer under a fixed key and captures the
            // remembered repository.
            MiuixThemeKt.MiuixTheme((ThemeController) remembered2, null, LambdaMemo.remember(2050420337, new ContentLambdas(settingsRepository2, (byte) 8), composerState), composerState, 390);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$0$2(SettingsRepository settingsRepository, Composer composer, int i) {
        ComposerImpl composerState = (ComposerImpl) composer;
        if (composerState.shouldExecute(i & 1, (i & 3) != 2)) {
            SettingsScreenKt.SettingsScreen(settingsRepository, composerState, 0);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
