/*
 * Holds the shared composable pieces of the settings screen: section headers, short button labels,
 * an empty slot, a small box around a progress indicator, and a card with a switch that hides the
 * launcher icon. Each piece is wrapped once, at class load, in a RestartableLambda with its own
 * key and is handed out through a getter. The launcher-icon card reuses the switch lambda as its
 * content. The switch keeps its checked value in a remembered MutableState, and
 * onLauncherIconToggle both stores the new setting and updates that state.
 */
package io.github.aldemex.hyperduo.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.CallbackLambdas;
import androidx.compose.foundation.layout.ColumnScope;
import top.yukonga.miuix.kmp.basic.CardKt;
import unnamed.ComposableFunction;
import unnamed.ComposableLambdas;
import unnamed.ComposeResources;
import unnamed.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.LocalValueMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ModifierMaterializer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.PlainText;
import unnamed.RestartableLambda;
import androidx.compose.foundation.layout.RowScope;
import unnamed.SizeModifiers;
import unnamed.StateFactory;
import unnamed.SwitchPreference;
import unnamed.UiCommon;
import androidx.compose.ui.Modifier;

public final class ComposableSingletons$SettingsScreenKt {
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();
    /**
     * Every field below is created once when the class loads and shared by all callers; the
     * integer passed to RestartableLambda differs for each field.
     */
    private static ComposableFunction lambda$251522004 = new RestartableLambda(251522004, false, new ComposableLambdas((byte) 6));
    private static ComposableFunction _lambda$_1312822404 = new RestartableLambda(-1312822404, false, new ComposableLambdas((byte) 7));
    private static ComposableFunction lambda$1150702603 = new RestartableLambda(1150702603, false, new ComposableLambdas((byte) 8));
    private static ComposableFunction lambda$1240762893 = new RestartableLambda(1240762893, false, new ComposableLambdas((byte) 9));
    private static ComposableFunction lambda$1330823183 = new RestartableLambda(1330823183, false, new ComposableLambdas((byte) 10));
    private static ComposableFunction _lambda$_389569454 = new RestartableLambda(-389569454, false, new ComposableLambdas((byte) 11));
    private static ComposableFunction lambda$273964092 = new RestartableLambda(273964092, false, new ComposableLambdas((byte) 12));
    private static ComposableFunction lambda$818765797 = new RestartableLambda(818765797, false, new ComposableLambdas((byte) 13));
    private static ComposableFunction lambda$641949252 = new RestartableLambda(641949252, false, new ComposableLambdas((byte) 14));

    /**
     * Forwards to onLauncherIconToggle, which writes the setting and then the state.
     */
    public static Unit toggleLauncherIcon(Context context, MutableState<Object> state, boolean z) {
        return onLauncherIconToggle(context, state, z);
    }

    /**
     * The public static methods from here on only forward to the matching private bodies further
     * down.
     */
    public static Unit launcherIconCard(LazyItemScope scope, Composer composer, int i) {
        return lambda_1150702603$lambda$0(scope, composer, i);
    }

    public static Unit colorResetConfirmLabel(RowScope scope, Composer composer, int i) {
        return lambda_641949252$lambda$0(scope, composer, i);
    }

    public static Unit loadingIndicatorBox(RowScope scope, Composer composer, int i) {
        return lambda_273964092$lambda$0(scope, composer, i);
    }

    public static Unit diagnosticsTitle(LazyItemScope scope, Composer composer, int i) {
        return lambda_1330823183$lambda$0(scope, composer, i);
    }

    public static Unit launcherIconSwitch(ColumnScope scope, Composer composer, int i) {
        return lambda__1312822404$lambda$0(scope, composer, i);
    }

    public static Unit updatesTitle(LazyItemScope scope, Composer composer, int i) {
        return lambda_1240762893$lambda$0(scope, composer, i);
    }

    public static Unit updateDownloadLabel(RowScope scope, Composer composer, int i) {
        return lambda__389569454$lambda$0(scope, composer, i);
    }

    public static Unit emptyContent(RowScope scope, Composer composer, int i) {
        return lambda_818765797$lambda$0(scope, composer, i);
    }

    public static Unit appPreferencesTitle(LazyItemScope scope, Composer composer, int i) {
        return lambda_251522004$lambda$0(scope, composer, i);
    }

    public final ComposableFunction getLambda$_1312822404$app() {
        return _lambda$_1312822404;
    }

    public final ComposableFunction getLambda$_389569454$app() {
        return _lambda$_389569454;
    }

    public final ComposableFunction getLambda$1150702603$app() {
        return lambda$1150702603;
    }

    public final ComposableFunction getLambda$1240762893$app() {
        return lambda$1240762893;
    }

    public final ComposableFunction getLambda$1330823183$app() {
        return lambda$1330823183;
    }

    public final ComposableFunction getLambda$251522004$app() {
        return lambda$251522004;
    }

    public final ComposableFunction getLambda$273964092$app() {
        return lambda$273964092;
    }

    public final ComposableFunction getLambda$641949252$app() {
        return lambda$641949252;
    }

    public final ComposableFunction getLambda$818765797$app() {
        return lambda$818765797;
    }

    private static final Unit lambda_1150702603$lambda$0(LazyItemScope scope, Composer composer, int i) {
        // getClass throws NullPointerException on a null scope, which is not used otherwise.
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        // Skipped only when i has the 16 bit set and the 1 bit clear, for example i = 16; in that
        // case skipToGroupEnd leaves the previous output in place.
        if (composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            // Passes the shared switch lambda as the Card content, so this card and
            // launcherIconSwitch render the same switch.
            CardKt.Card(null, _lambda$_1312822404, composerState, 24576, 15);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1240762893$lambda$0(LazyItemScope scope, Composer composer, int i) {
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        if (composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            // The header text is read through the composer, so it follows the current resources
            // each time this runs.
            SettingsScreenKt.SectionTitle(ComposeResources.stringResource(io.github.aldemex.hyperduo.R.string.updates_section, composerState), composerState, 0);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_641949252$lambda$0(RowScope scope, Composer composer, int i) {
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        if (composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            // Same skip rule as the other labels; only the string resource changes.
            PlainText.render(ComposeResources.stringResource(io.github.aldemex.hyperduo.R.string.color_reset_confirm, composerState), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composerState, 0, 0, 262142);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_273964092$lambda$0(RowScope scope, Composer composer, int i) {
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        if (composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            // Box layout node that hosts the progress indicator
            Modifier modifier = SizeModifiers.size(PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 26.0f);
            // Centers the single child; the policy may come from a cache instead of being built
            // each time.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The composer's compound key hash is stored on the node as an Integer, taken from the
            // hash of the long value.
            Integer keyHash = Integer.valueOf(Long.hashCode(composerState.compoundKeyHash));
            LocalValueMap locals = composerState.currentLocals();
            // Materialized before the node starts, so the modifier is resolved against this
            // composer.
            Modifier materialized = ModifierMaterializer.materialize(composerState, modifier);
            ComposeUiNode.Companion.getClass();
            composerState.startReusableNode();
            // inserting is true on the first composition, so a fresh node is built; on later
            // passes the existing node is reused and only the setters below update it.
            if (composerState.inserting) {
                composerState.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerState.useNode();
            }
            // Properties are set after the node is opened and before the child is emitted; set
            // compares against stored values, so unchanged ones cost little on recomposition.
            NodeUpdater.set(composerState, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composerState, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            NodeUpdater.set(composerState, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.prepareModifier(composerState);
            NodeUpdater.set(composerState, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The only child of the box; its arguments are fixed, apart from the composer.
            UiCommon.progressIndicator(null, null, 0.0f, 20.0f, composerState, 24576);
            // Closes the node opened by startReusableNode; without it, later siblings would be
            // placed inside this box.
            composerState.end(true);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_818765797$lambda$0(RowScope scope, Composer composer, int i) {
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        // Renders nothing; the skip check only keeps the composer's group bookkeeping consistent.
        if (!composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Launcher-icon switch. Its checked state comes from isLauncherIconHidden and is kept in a
     * remembered MutableState.
     */
    private static final Unit lambda__1312822404$lambda$0(ColumnScope scope, Composer composer, int i) {
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        if (composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            // Reads the Context from the composition locals; it keys both remembered values below.
            Context context = (Context) composerState.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composerState.changed(context);
            Object remembered = composerState.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is rebuilt when the context changes or nothing is stored yet, and its
            // initial value is read again from isLauncherIconHidden.
            if (contextChanged || remembered == empty) {
                remembered = StateFactory.newState(SettingsScreenKt.isLauncherIconHidden(context));
                composerState.updateRememberedValue(remembered);
            }
            MutableState<Object> hiddenState = (MutableState<Object>) remembered;
            // The cast assumes the state holds a Boolean, as newState was given one above.
            boolean booleanValue = ((Boolean) hiddenState.getValue()).booleanValue();
            String title = ComposeResources.stringResource(io.github.aldemex.hyperduo.R.string.about_hide_icon, composerState);
            String summary = ComposeResources.stringResource(io.github.aldemex.hyperduo.R.string.about_hide_icon_summary, composerState);
            PaddingValues settingsItemMargin = SettingsScreenKt.getSettingsItemMargin();
            // Uses | rather than || so both changed calls always run, each recording its argument
            // in the composer; short-circuiting would skip the second record.
            boolean callbackChanged = composerState.changedInstance(context) | composerState.changed(hiddenState);
            // This is the next remembered slot after the state, so the two rememberedValue reads
            // must keep this order on every pass.
            Object callback = composerState.rememberedValue();
            // The callback is rebuilt whenever the context or the state object changes, so it
            // never holds an outdated one.
            if (callbackChanged || callback == empty) {
                callback = new CallbackLambdas(context, hiddenState, (byte) 11);
                composerState.updateRememberedValue(callback);
            }
            // The switch shows booleanValue, and the remembered callback receives the switch
            // changes.
            SwitchPreference.render(booleanValue, (Function1) callback, title, summary, settingsItemMargin, false, composerState, 14296);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__389569454$lambda$0(RowScope scope, Composer composer, int i) {
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        if (composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            // Same skip rule; shows the download label for updates.
            PlainText.render(ComposeResources.stringResource(io.github.aldemex.hyperduo.R.string.update_download, composerState), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composerState, 0, 0, 262142);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1330823183$lambda$0(LazyItemScope scope, Composer composer, int i) {
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        if (composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            SettingsScreenKt.SectionTitle(ComposeResources.stringResource(io.github.aldemex.hyperduo.R.string.diagnostics_title, composerState), composerState, 0);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_251522004$lambda$0(LazyItemScope scope, Composer composer, int i) {
        scope.getClass();
        ComposerImpl composerState = (ComposerImpl) composer;
        if (composerState.shouldExecute(i & 1, (i & 17) != 16)) {
            SettingsScreenKt.SectionTitle(ComposeResources.stringResource(io.github.aldemex.hyperduo.R.string.app_preferences, composerState), composerState, 0);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onLauncherIconToggle(Context context, MutableState<Object> state, boolean z) {
        // The setting is written before the state changes; the state update makes the switch
        // redraw with the new value, because isLauncherIconHidden is read again only when the
        // context changes.
        SettingsScreenKt.setLauncherIconHidden(context, z);
        state.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
