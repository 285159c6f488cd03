/*
 * Drives one ContentControlRow in a ComposeView inside a plain ComponentActivity, over a
 * SettingsRepository built on the test application. The show helper keeps the settings in a
 * Compose MutableState. Each edit the row emits is applied to the repository, and then the state
 * is refilled from a new read, so the screen shows only what was stored. Tests tap by visible
 * text, then inspect the semantics tree's texts and state descriptions, the stored preferences and
 * the broadcasts sent. settle pumps snapshot notifications and the looper by hand and has to run
 * between steps.
 */
package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import io.github.aldemex.hyperduo.SettingsStore;
import io.github.aldemex.hyperduo.TrioSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposerImpl;

/** One part control row on screen, edited through taps as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ContentControlsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application that the tests read with SettingsStore.preferences(app), so
     * the stored values can be checked directly.
     */
    private final SettingsRepository repository = new SettingsRepository(app);
    private ComponentActivity activity;

    /** Shows the row of one control over the repository; each edit is written, then read back. */
    private void show(ContentControl control) {
        // With structural equality, a read that returns equal settings causes no recomposition.
        MutableState<TrioSettings> settings =
                SnapshotStateKt.mutableStateOf(repository.read(), SnapshotStateKt.structuralEqualityPolicy());
        // An edit arrives as a function of the repository. It is invoked on the repository, and
        // then the state is set from a fresh read, so a write that did not land stays visible on
        // screen.
        Function1 onChange = edit -> {
            ((Function1<Object, Object>) edit).invoke(repository);
            settings.setValue(repository.read());
            return Unit.INSTANCE;
        };
        org.robolectric.android.controller.ActivityController<ComponentActivity> controller =
                Robolectric.buildActivity(ComponentActivity.class).create();
        activity = controller.get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            // The current settings go into both settings arguments of the row, and the Compose
            // composer is passed through ComposerImpl.of.
            ContentControlsKt.ContentControlRow(control, settings.getValue(), onChange, settings.getValue(),
                    ComposerImpl.of(composer), 0, 0);
            return Unit.INSTANCE;
        });
        // Set up as an activity's onCreate would.
        activity.setContentView(view);
        // The content is set first, so that start, resume and visible attach the window and the
        // first settle composes it.
        controller.start().resume().visible();
        settle();
    }

    /** Ends the screen: one left running in the sandbox keeps later tests' lazy list items from recomposing. */
    @After
    public void finish() {
        activity.finish();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void switchStoresItsKeyAndShowsTheNewState() {
        show(ContentControl.ChargeFlow);
        assertTrue(texts().contains("Charge flow animation"));
        assertFalse(repository.read().chargeFlow);
        tap("Charge flow animation");
        assertTrue(SettingsStore.preferences(app).getBoolean("charge_flow", false));
        // Storing also broadcasts the reload action with the new settings as extras; the first
        // broadcast of the test is the one this tap sent.
        Intent reload = Shadows.shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("io.github.example.colorduo.action.RELOAD", reload.getAction());
        assertTrue(reload.getExtras().getBoolean("charge_flow"));
        // The switch's state description must read on after the tap.
        assertTrue(states().contains("on"));
    }

    @Test
    public void choiceOpensItsOptionsAndStoresThePickedOne() {
        show(ContentControl.MemoryInterval);
        // Before the row is tapped the options list is closed, so the 10-second option is not in
        // the tree.
        assertFalse(texts().contains("10 seconds"));
        tap("Memory refresh interval");
        tap("10 seconds");
        assertEquals(10, SettingsStore.preferences(app).getInt("memory_interval_seconds", 0));
        // The list closes and the row names the new choice.
        assertTrue(texts().contains("10 seconds"));
        assertFalse(texts().contains("3 seconds"));
    }

    @Test
    public void positionPickerStoresThePickedPlace() {
        show(ContentControl.Bolt);
        tap("Bolt position");
        tap("Hidden");
        // Hidden stores show_bolt as false; the read uses true as its default, so a missing write
        // would fail the assertion.
        assertFalse(SettingsStore.preferences(app).getBoolean("show_bolt", true));
        assertTrue(texts().contains("Hidden"));
    }

    @Test
    public void masterSwitchOffDisablesTheRowAndSaysWhy() {
        // With the master switch off before showing, the row names what it requires, and tapping
        // it opens no options.
        repository.setEnabled(false);
        show(ContentControl.Bolt);
        assertTrue(texts().contains("Requires: Show combined indicator"));
        tap("Bolt position");
        assertFalse(texts().contains("Hidden"));
    }

    private void settle() {
        // Five rounds, each sending snapshot notifications and then running 100 ms of main looper
        // work, so work scheduled by a recomposition also runs.
        for (int i = 0; i < 5; i++) {
            // A Robolectric test after the first can't rely on the frame that sends these.
            Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private List<SemanticsNode> nodes() {
        settle();
        List<SemanticsNode> out = new ArrayList<>();
        // Starts at the decor view. Descent stops at a ViewRootForTest, where a Compose
        // hierarchy's semantics begin.
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            // The unmerged tree keeps texts and states on the nodes that set them instead of
            // folding them into a clickable parent.
            walk(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            // Nodes without text yield null and are skipped; every string of a node that has
            // several is kept.
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(),
                    () -> null);
            if (text != null) {
                for (AnnotatedString s : text) {
                    texts.add(s.getText());
                }
            }
        }
        return texts;
    }

    private List<String> states() {
        List<String> states = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            // Nodes without a state description are skipped.
            String state = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getStateDescription(),
                    () -> null);
            if (state != null) {
                states.add(state);
            }
        }
        return states;
    }

    /** A tap on the text, as a finger would (see SettingsAppStart). */
    private void tap(String text) {
        // Settled before, so the tap finds the current layout, and after, so its result is
        // composed before anything is checked.
        settle();
        host.SettingsAppStart.tap(activity, text);
        settle();
    }
}
