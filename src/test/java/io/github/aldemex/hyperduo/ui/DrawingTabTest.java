package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import host.SettingsAppStart;

import io.github.aldemex.hyperduo.SettingsStore;
import io.github.aldemex.hyperduo.TrioPreviewView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
        repository = new SettingsRepository(main);
    }

    @After
    public void end() {
        main.finish();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theTabDrawsTheStoredGlyphAndAStyleSwitchStoresAndRedrawsIt() {
        assertFalse(previews(main.getWindow().getDecorView(), new ArrayList<>()).isEmpty());
        assertEquals(0, repository.read().trioStyle);
        List<Bitmap> before = pictures();
        SettingsAppStart.tap(main, "Capsule");
        assertEquals(2, repository.read().trioStyle);
        assertFalse(same(before, pictures()));
    }

    @Test
    public void movingAnOutsidePartStoresTheNewOrder() {
        int[] before = repository.read().outOrder.clone();
        SettingsAppStart.tap(main, "Move outwards");
        int[] after = repository.read().outOrder;
        assertFalse(Arrays.toString(after), Arrays.equals(before, after));
        assertEquals(before[0], after[1]);
        assertEquals(before[1], after[0]);
    }

    @Test
    public void aSceneChangesThePreviewOnly() {
        HashMap<String, ?> stored = new HashMap<>(SettingsStore.preferences(main).getAll());
        List<Bitmap> before = pictures();
        SettingsAppStart.tap(main, "Charging");
        assertFalse(same(before, pictures()));
        assertEquals(stored, new HashMap<>(SettingsStore.preferences(main).getAll()));
    }

    private List<Bitmap> pictures() {
        List<Bitmap> out = new ArrayList<>();
        for (TrioPreviewView view : previews(main.getWindow().getDecorView(), new ArrayList<>())) {
            Bitmap picture = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(picture));
            out.add(picture);
        }
        assertTrue(out.size() > 0);
        return out;
    }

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
