/*
 * Renders PartSettingsSheet and RoleColorDialog in plain ComponentActivity screens over a real
 * SettingsRepository and reads them back through Compose semantics. open wires the sheet's
 * callbacks so each edit runs against the repository and then refreshes the settings state the
 * sheet draws from; hiding flips the shown state. The sheet and the colour dialog show in dialog
 * windows, so nodes finds the Compose root under the latest dialog's decor view and walks its
 * unmerged semantics tree. texts and click both work over that list. settle advances the main
 * looper so recompositions and delayed slider writes run before each check.
 */
package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import io.github.aldemex.hyperduo.TrioSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposerImpl;

/** A part's settings sheet over the repository, as the Parts tab opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
public class PartSheetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by the sheet's callbacks and the assertions, so what a test stores before open is
     * what the sheet shows.
     */
    private final SettingsRepository repository = new SettingsRepository(app);
    /**
     * Recreated on each open; onHide and the drag test set it to false to close the sheet.
     */
    private MutableState<Boolean> shown;
    /**
     * Holds every activity open creates, so finish can end them all after the test.
     */
    private final List<ComponentActivity> activities = new ArrayList<>();

    private void open(TrioSettingsPart part) {
        // Seeded from the repository once at open, then replaced by onUpdate after each edit.
        MutableState<TrioSettings> settings =
                SnapshotStateKt.mutableStateOf(repository.read(), SnapshotStateKt.structuralEqualityPolicy());
        shown = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        // Each edit is a function over the repository. Running it there and then rereading all
        // settings makes the sheet recompose with exactly what was stored.
        Function1 onUpdate = edit -> {
            ((Function1<Object, Object>) edit).invoke(repository);
            settings.setValue(repository.read());
            return Unit.INSTANCE;
        };
        // Colour picks and the other callbacks do nothing here; only edits and hiding matter to
        // these tests.
        Function1 onColor = color -> Unit.INSTANCE;
        Function0 onHide = () -> {
            shown.setValue(false);
            return Unit.INSTANCE;
        };
        Function0 none = () -> Unit.INSTANCE;
        // A fresh activity for each open, so a second open in one test gets a new composition
        // built from the current repository.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activities.add(activity);
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            // Reading shown and settings inside the content lambda subscribes this composition to
            // both states, so changing either recomposes the sheet.
            PartControlsKt.PartSettingsSheet(shown.getValue(), part, settings.getValue(), onUpdate, onColor, none,
                    onHide, none, null, settings.getValue(), null, ComposerImpl.of(composer), 0, 0, 1024);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        // Lets the first composition and the sheet's dialog come up before the test looks for
        // nodes.
        settle();
    }

    /** Ends the screens: one left running in the sandbox keeps later tests' lazy list items from recomposing. */
    @After
    public void finish() {
        for (ComponentActivity activity : activities) {
            activity.finish();
        }
        // Runs the work the finishes queued, so their compositions are torn down before the next
        // test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPartsSheetShowsItsSlidersWithTheStoredValues() {
        // Stored before open, because open reads the repository only when it seeds the sheet's
        // state.
        repository.setClockSize(40);
        repository.setClockWeight(500);
        open(TrioSettingsPart.Clock);
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Clock size: 40"));
        assertTrue(texts.toString(), texts.contains("Clock weight: 500"));
    }

    @Test
    public void theClockSizeCapFollowsTheStyle() {
        repository.setClockSize(48);
        open(TrioSettingsPart.Clock);
        // Under the default style, a stored 48 is shown as 44, so the cap on the clock size
        // depends on the style.
        assertTrue(texts().contains("Clock size: 44"));
        // A second open is needed because the first sheet's state was seeded before this write.
        repository.setTrioStyle(2);
        open(TrioSettingsPart.Clock);
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Clock size: 48"));
        // The summary gives the range for style 2, whose upper bound of 50 lets 48 through
        // unchanged.
        assertTrue(texts.toString(), texts.contains("Text size of the clock. Default 36, range 16 to 50"));
    }

    @Test
    public void aDraggedValueIsStoredOnceItSettlesAndFlushedWhenTheSheetCloses() {
        open(TrioSettingsPart.Clock);
        // Takes the first node with range info; the later checks for 44 and 16 rely on it being
        // the clock size slider.
        SemanticsNode slider = null;
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo()) && slider == null) {
                slider = node;
            }
        }
        androidx.compose.ui.geometry.Rect r = slider.getBoundsInWindow();
        // Touches run along the slider's vertical centre, in window coordinates.
        float y = (r.getTop() + r.getBottom()) / 2f;
        // The sheet is a dialog window, so events go to that window's decor view, not to the
        // activity.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // The drag starts near the left end of the track and ends one pixel inside the right end,
        // at the top of the range. The event times only order the events and do not move the
        // looper clock.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.getLeft() + 2, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, r.getLeft() + 60, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, r.getRight() - 1, y, 0));
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // Still under the finger: nothing is written until the value has settled.
        assertEquals(-1, prefs().getInt("clock_size", -1));
        settle();
        // After settle's 500 ms the write has landed: 44, the cap under the default style at the
        // right end of the track.
        assertEquals(44, prefs().getInt("clock_size", -1));

        // Moving back to the left end without lifting the finger leaves 16, the lowest value, as a
        // pending write.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_MOVE, r.getLeft() + 2, y, 0));
        // Hides the sheet through the shown state, as onHide does; the value is then expected in
        // storage after only 40 ms of looper time.
        shown.setValue(false);
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
        assertEquals(16, prefs().getInt("clock_size", -1));
    }

    @Test
    public void aPickedColourIsStoredForTheChosenSideAndResetRestoresIt() {
        // The dialog is given the Low role, and its callbacks write and reset Low in the
        // repository directly, without a sheet.
        MutableState<RoleColor> role = SnapshotStateKt.mutableStateOf(RoleColor.Low,
                SnapshotStateKt.structuralEqualityPolicy());
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            // Each pick arrives with its side, dark or light, and an ARGB int, and is stored for
            // Low on that side.
            ColorDialogPickKt.RoleColorDialog(role.getValue(), (dark, argb) -> {
                ColorDialogPickKt.setRoleColor(repository, RoleColor.Low, dark, argb);
                return Unit.INSTANCE;
            }, () -> {
                repository.resetComponentColors(List.of("Low"));
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        // Selects the light side first, so the next pick is stored for it.
        click("On light background");
        click("#FF007AFF");
        // The pick lands under the light key, while the dark side stays at its default, as the
        // next line checks.
        assertEquals(0xFF007AFF, prefs().getInt("color_low_on_light", 0));
        assertEquals(0xFFF2B900L, SettingsScreenKt.colorFor(repository.read(), RoleColor.Low, true) >>> 32);
        click("Reset");
        // Reset restores the light side's own default, which differs from the dark side's.
        assertEquals(0xFFC99700L, SettingsScreenKt.colorFor(repository.read(), RoleColor.Low, false) >>> 32);
    }

    /** Runs the click action of the node showing the text or description. */
    private static void click(String label) {
        // Gathers what each node shows, content descriptions and text alike, so icons and labelled
        // rows are found the same way.
        for (SemanticsNode node : nodes()) {
            List<String> shown = new ArrayList<>(node.getConfig().getOrElseNullable(
                    SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()));
            for (AnnotatedString s : node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(),
                    () -> List.<AnnotatedString>of())) {
                shown.add(s.getText());
            }
            // The click may sit on the row around the text.
            for (SemanticsNode at = node; shown.contains(label) && at != null; at = at.getParent()) {
                // The loop runs only when the label matched, and climbs to the nearest ancestor
                // that has an onClick action.
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((kotlin.jvm.functions.Function0<?>) at.getConfig().get(SemanticsActions.INSTANCE.getOnClick())
                            .getAction()).invoke();
                    // The action was invoked directly, without a touch, so settling lets its
                    // recomposition and writes finish before the caller asserts.
                    settle();
                    return;
                }
            }
        }
        // Reached when no node shows the label, or when no node showing it has a clickable
        // ancestor.
        throw new AssertionError("nothing to click: " + label);
    }

    private android.content.SharedPreferences prefs() {
        // Reads the preferences that the repository's setters write, so the assertions check
        // stored values rather than what the UI shows.
        return io.github.aldemex.hyperduo.SettingsStore.preferences(app);
    }

    private static void settle() {
        // Five 100 ms steps of the main looper, so work posted during one step, such as a
        // recomposition or a delayed write, gets its turn in a later one.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static List<SemanticsNode> nodes() {
        // Settles first so the tree reflects every pending recomposition.
        settle();
        List<SemanticsNode> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog showing, the list stays empty, so texts returns nothing and click fails.
        if (dialog != null && dialog.isShowing()) {
            // The unmerged tree keeps text nodes inside rows that merge their children, so each
            // label is a node of its own.
            walk(root(dialog.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    /**
     * Depth-first search for the first view that implements ViewRootForTest, which owns the
     * Compose semantics; returns null if the subtree has none.
     */
    private static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        // Pre-order, so a parent comes before its children in the list.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }

    private static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            // Nodes without text give null and add nothing; a node may carry several strings.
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
}
