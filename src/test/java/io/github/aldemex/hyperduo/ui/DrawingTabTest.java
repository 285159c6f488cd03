/*
 * Runs the real MainActivity under Robolectric and edits its Drawing tab through taps, dialog
 * picks, touches on the glyph and a slider action. Each test then checks what SettingsRepository
 * reads back, what the SettingsStore preferences hold, or whether the TrioPreviewView pictures
 * changed. start builds a new activity for each test and end finishes it. Zone edits are checked
 * through layout, the stored ring_layout string of the current style. Dialog contents are read
 * from ShadowDialog's latest dialog through its Compose semantics tree, and pictures are compared
 * with Bitmap.sameAs.
 */
package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import host.SettingsAppStart;

import io.github.aldemex.hyperduo.Prefs;
import io.github.aldemex.hyperduo.SettingsStore;
import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioPreviewView;
import io.github.aldemex.hyperduo.TrioZones;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The Drawing tab of the running app: its edits are stored as the repository writes them and redraw the glyph. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h2400dp-xhdpi") // tall enough that the outside parts' buttons lie in the window
public class DrawingTabTest {
    private Activity main;
    private SettingsRepository repository;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built over the activity, so read reports what the tab has stored.
        repository = new SettingsRepository(main);
    }

    @After
    public void end() {
        main.finish();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theTabDrawsTheStoredGlyphAndAStyleSwitchStoresAndRedrawsIt() {
        // The tab must host at least one preview before pictures are compared. The stored style
        // starts at 0, and tapping Capsule must store 2 and change a picture.
        assertFalse(previews(main.getWindow().getDecorView(), new ArrayList<>()).isEmpty());
        assertEquals(0, repository.read().trioStyle);
        List<Bitmap> before = pictures();
        SettingsAppStart.tap(main, "Capsule");
        assertEquals(2, repository.read().trioStyle);
        assertFalse(same(before, pictures()));
    }

    @Test
    public void movingAnOutsidePartStoresTheNewOrder() {
        // Cloned so the later comparison uses the values from before the tap. Only the first two
        // entries must have swapped.
        int[] before = repository.read().outOrder.clone();
        SettingsAppStart.tap(main, "Move outwards");
        int[] after = repository.read().outOrder;
        assertFalse(Arrays.toString(after), Arrays.equals(before, after));
        assertEquals(before[0], after[1]);
        assertEquals(before[1], after[0]);
    }

    @Test
    public void aSceneChangesThePreviewOnly() {
        // A copy of every stored preference; a scene changes only what the preview draws, so the
        // map must be equal afterwards.
        HashMap<String, ?> stored = new HashMap<>(SettingsStore.preferences(main).getAll());
        List<Bitmap> before = pictures();
        SettingsAppStart.tap(main, "Charging");
        assertFalse(same(before, pictures()));
        assertEquals(stored, new HashMap<>(SettingsStore.preferences(main).getAll()));
    }

    @Test
    public void aPartPickedForAZoneIsStoredInItsLayoutAndDrawn() {
        List<Bitmap> before = pictures();
        place("Top", "Wi-Fi");
        // Zones are stored top|centre|bottom|...; Wi-Fi's code is 1.
        assertEquals("1||||", layout());
        assertFalse(same(before, pictures()));
    }

    @Test
    public void aZoneEntryMovesAndIsRemoved() {
        place("Top", "Wi-Fi");
        SettingsAppStart.tap(main, "Add part");
        pick("Bolt");
        // Add part puts Bolt ahead of Wi-Fi, giving 4,1. Move down swaps them to 1,4. The first
        // Remove button takes Wi-Fi out, leaving 4.
        assertEquals("4,1||||", layout());
        SettingsAppStart.tap(main, "Move down");
        assertEquals("1,4||||", layout());
        SettingsAppStart.tap(main, "Remove");
        assertEquals("4||||", layout());
    }

    @Test
    public void aPlacedPartsRowOpensItsSheet() {
        place("Top", "Wi-Fi");
        SettingsAppStart.tap(main, "Wi-Fi");
        // Tapping the placed part's row opens a sheet whose texts include Wi-Fi standard.
        assertTrue(dialogTexts().contains("Wi-Fi standard"));
    }

    @Test
    public void aPartPlacedInAnotherZoneMovesOnceConfirmed() {
        place("Centre", "Battery value");
        // Battery value lands in the centre field, the second one. Placing it in Top asks before
        // moving it, and Move leaves only the Top entry.
        assertEquals("|3|||", layout());
        place("Top", "Battery value");
        assertTrue(dialogTexts().contains("Move part"));
        pick("Move");
        assertEquals("3||||", layout());
    }

    @Test
    public void theCapsuleStructureRowStoresThreeColumns() {
        SettingsAppStart.tap(main, "Capsule");
        SettingsAppStart.tap(main, "Structure");
        pick("Columns");
        pick("Three columns");
        assertEquals(3, SettingsStore.preferences(main).getInt("capsule_columns", -1));
        // Choosing three columns makes a Centre zone appear among the visible texts.
        assertTrue(SettingsAppStart.visibleTexts(main).contains("Centre"));
    }

    @Test
    public void theFirstTapOnAZoneOpensItsPicker() {
        // The design point (59.5, 61.5) falls in the centre zone, which starts empty, so the first
        // touch opens its picker titled with the current content.
        touchGlyph(59.5f, 61.5f);
        assertTrue(dialogTexts().contains("Centre zone (now: Empty)"));
    }

    @Test
    public void aTapOnTheRingOpensTheBatterySheet() {
        // The top of the ring's centre line (radius 51.5 around 59.5, 61.49), inside the Top zone's box.
        touchGlyph(59.5f, 10f);
        assertTrue(dialogTexts().contains("Charge flow animation"));
    }

    @Test
    public void aColourRowOfADrawingSheetOpensTheColourDialog() {
        // Opens the battery sheet, then its Low battery row, then the swatch picked by its label.
        // The chosen colour is stored under color_low_on_dark.
        touchGlyph(59.5f, 10f);
        pick("Low battery");
        pick("#FF007AFF");
        assertEquals(0xFF007AFF, SettingsStore.preferences(main).getInt("color_low_on_dark", 0));
    }

    @Test
    public void theSizeSliderStoresTheGlyphScale() {
        List<SemanticsNode> nodes = new ArrayList<>();
        walk(root(main.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        for (SemanticsNode node : nodes) {
            // The indicator size is the tab's first slider.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) {
                ((Function1<Float, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getSetProgress())
                        .getAction()).invoke(150f);
                break;
            }
        }
        SettingsAppStart.visibleTexts(main);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(150, SettingsStore.preferences(main).getInt("glyph_scale_pct", -1));
    }

    private String layout() {
        // The key depends on the stored style, so the layout read follows a style switch.
        return SettingsStore.preferences(main).getString(Prefs.styledKey("ring_layout", repository.read().trioStyle), null);
    }

    /** Picks the part for the zone through the zone order's Add part. */
    private void place(String zone, String part) {
        // Tapping the zone's name and then Add part opens the picker dialog, where the part is
        // picked.
        SettingsAppStart.tap(main, zone);
        SettingsAppStart.tap(main, "Add part");
        pick(part);
    }

    /** A finger on the big glyph at a design point, held as long as a tap takes. */
    private void touchGlyph(float designX, float designY) {
        // visibleTexts lets the tab settle so the views have sizes; of all previews found, the
        // tallest is taken as the big glyph.
        SettingsAppStart.visibleTexts(main);
        TrioPreviewView glyph = null;
        for (TrioPreviewView view : previews(main.getWindow().getDecorView(), new ArrayList<>())) {
            glyph = glyph == null || view.getHeight() > glyph.getHeight() ? view : glyph;
        }
        float[] transform = TrioZones.viewTransform(glyph.getWidth(), glyph.getHeight(), 0.08f, TrioAppearance.of(repository.read()));
        int[] at = new int[2];
        glyph.getLocationInWindow(at);
        // viewTransform returns scale, x offset and y offset. A design point maps to window pixels
        // as the view's window location, plus the offset, plus the point times the scale.
        float x = at[0] + transform[1] + designX * transform[0];
        float y = at[1] + transform[2] + designY * transform[0];
        View root = main.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Both events carry the same down time, and the looper runs 100 ms between them.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the click of the entry of the latest dialog window (the zone picker, a sheet) that shows the text or icon label. */
    private static void pick(String text) {
        for (SemanticsNode node : dialogNodes()) {
            List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), List::of);
            // A node with text matches on its first string. A node without text matches on its
            // content description, which defaults to an empty list, so an unlabelled node never
            // matches.
            boolean match = shown != null ? shown.get(0).getText().equals(text) : described.contains(text);
            // From a matching node, walks up to the nearest ancestor with an onClick action,
            // invokes it, and idles 500 ms so the dialog can update or close. A match without a
            // clickable ancestor leaves the search at the next node.
            for (SemanticsNode at = node; match && at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((Function0<?>) at.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                    return;
                }
            }
        }
        // If no node leads to a click, the test fails and names the text.
        throw new AssertionError("not in the dialog: " + text);
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : dialogNodes()) {
            for (AnnotatedString shown : node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), List::of)) {
                texts.add(shown.getText());
            }
        }
        return texts;
    }

    /** The nodes of the latest dialog window: the zone picker, a part's sheet or a confirmation. */
    private static List<SemanticsNode> dialogNodes() {
        // Idles first, so that a dialog just opened is composed before its tree is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        List<SemanticsNode> nodes = new ArrayList<>();
        walk(root(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        return nodes;
    }

    /**
     * Depth-first search for the first ViewRootForTest under the given view; returns null if there
     * is none.
     */
    private static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = root(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }

    private List<Bitmap> pictures() {
        List<Bitmap> out = new ArrayList<>();
        for (TrioPreviewView view : previews(main.getWindow().getDecorView(), new ArrayList<>())) {
            // Math.max keeps createBitmap from getting a zero width or height from a view that has
            // not been laid out.
            Bitmap picture = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(picture));
            out.add(picture);
        }
        assertTrue(out.size() > 0);
        return out;
    }

    /**
     * Equal only when both lists have the same length and each pair at the same index matches
     * pixel for pixel.
     */
    private static boolean same(List<Bitmap> a, List<Bitmap> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!a.get(i).sameAs(b.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects every TrioPreviewView in tree order; it does not search inside a found preview.
     */
    private static List<TrioPreviewView> previews(View view, List<TrioPreviewView> out) {
        if (view instanceof TrioPreviewView) {
            out.add((TrioPreviewView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                previews(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
