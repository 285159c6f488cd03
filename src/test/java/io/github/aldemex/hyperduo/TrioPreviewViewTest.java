/*
 * Draws TrioPreviewView into 240 by 240 ARGB bitmaps using Robolectric's native graphics, and
 * asserts on counts of pixels of one exact colour. The render helper feeds the view the settings
 * plus level, charging, paused, Wi-Fi and SIM readings. It then measures and lays out the view
 * with exact specs, draws it, and can save a PNG under target/screens for inspection. Most checks
 * compare the ink of two renders instead of fixed counts, so small drawing changes keep passing
 * while a missing part fails.
 */
package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

/** Renders the preview view into bitmaps (and target/screens PNGs) and checks the pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrioPreviewViewTest {
    private static final int SIZE = 240;
    /**
     * The charging colour expected on the light background. Pixels are compared for exact
     * equality, so a change to this colour fails the charging checks.
     */
    private static final int CHARGING_ON_LIGHT = 0xFF1F8F3D;

    /**
     * Takes the zone lists as varargs and shows both SIMs, so that signal parts have two slots to
     * draw.
     */
    private static TrioSettings settings(int style, int[]... zones) {
        TrioSettings s = TrioSettings.defaults();
        s.trioStyle = style;
        s.showSim1 = s.showSim2 = true;
        s.mobileTypeMode = 1;
        s.ringZones = TrioSettings.copyZones(zones);
        return s;
    }

    private static Bitmap render(TrioSettings s, int level, boolean charging, boolean paused,
            int wifi, int[] slots, boolean dark, String png) throws IOException {
        TrioPreviewView view = new TrioPreviewView(RuntimeEnvironment.getApplication());
        view.setSettings(s);
        // The dark flag alone picks the background and foreground pair. On the light pair the
        // foreground is opaque black, which is the colour most checks count.
        view.setPreviewBackground(dark ? 0xFF1C1B1F : 0xFFF2F2F7);
        view.setForeground(dark ? 0xFFFFFFFF : 0xFF000000);
        // wifi is the Wi-Fi level, slots holds the per-SIM signal levels and may be null, and the
        // type text is fixed at 5GA.
        view.setState(level, charging, false, false, false, wifi, 4, slots, "5GA");
        view.setChargingPaused(paused);
        view.setChargingSpeed(ChargeSpeed.NORMAL);
        // Exact specs give every render the same 240-pixel box, so counts from separate renders
        // can be compared.
        int spec = View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, SIZE, SIZE);
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (png != null) {
            // A relative path, so the file lands under the working directory of the test run;
            // mkdirs creates the folder the first time.
            File file = new File("target/screens/" + png + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return bitmap;
    }

    /**
     * Counts exact ARGB matches only, so anti-aliased edges blended toward the background are not
     * included.
     */
    private static int count(Bitmap bitmap, int argb) {
        int n = 0;
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                if (bitmap.getPixel(x, y) == argb) n++;
            }
        }
        return n;
    }

    @Test
    public void levelSweepGrowsWithLevelForRingAndCapsule() throws IOException {
        // Runs for styles 0 and 2 with a bolt in the fourth zone. Black ink at level 80 must
        // exceed twice the ink at level 30, and level 30 must draw some ink.
        for (int style : new int[] {0, 2}) {
            // A bolt in LEFT shows nothing while not charging and keeps the capsule's clock out.
            TrioSettings bare = settings(style, new int[0], new int[0], new int[0], new int[] {4});
            int low = count(render(bare, 30, false, false, 3, null, false, null), 0xFF000000);
            int high = count(render(bare, 80, false, false, 3, null, false, null), 0xFF000000);
            assertTrue("style " + style + ": " + low + " vs " + high, high > low * 2 && low > 0);
        }
    }

    @Test
    public void chargingColourOnlyWhileChargingAndGreyWhenPaused() throws IOException {
        TrioSettings s = settings(0, new int[] {4, 1}, new int[] {3}, new int[] {9});
        // These three renders only write PNGs; nothing is asserted on them.
        render(s, 64, false, false, 3, new int[] {3, 2}, false, "ring-normal");
        render(settings(2, new int[] {1}, new int[] {3}, new int[] {9}, new int[] {6}),
                64, false, false, 3, new int[] {3, 2}, false, "capsule-normal");
        render(settings(2, new int[] {4, 1}, new int[] {3}, new int[] {9}, new int[] {5}),
                88, true, false, 3, new int[] {3, 2}, true, "capsule-charging-dark");
        assertEquals(0, count(render(s, 50, false, false, 3, null, false, null), CHARGING_ON_LIGHT));
        assertTrue(count(render(s, 50, true, false, 3, new int[] {3, 2}, false, "ring-charging"),
                CHARGING_ON_LIGHT) > 0);
        // Paused charging must draw none of the charging colour and some of DuoPolicy.pausedColor
        // applied to it.
        Bitmap paused = render(s, 50, true, true, 3, null, false, "ring-paused");
        assertEquals(0, count(paused, CHARGING_ON_LIGHT));
        assertTrue(count(paused, DuoPolicy.pausedColor(CHARGING_ON_LIGHT)) > 0);
    }

    @Test
    public void wifiArcsLightByLevel() throws IOException {
        TrioSettings s = settings(0, new int[] {1});
        // Wi-Fi level 4 must draw at least 51 more black pixels than level 1.
        int one = count(render(s, 64, false, false, 1, null, false, "ring-wifi-1"), 0xFF000000);
        int four = count(render(s, 64, false, false, 4, null, false, null), 0xFF000000);
        assertTrue(one + " vs " + four, four > one + 50);
    }

    @Test
    public void signalBarsFollowSimLevels() throws IOException {
        TrioSettings s = settings(0, new int[0], new int[0], new int[] {7});
        int one = count(render(s, 64, false, false, 3, new int[] {1, -1}, false, null), 0xFF000000);
        int four = count(render(s, 64, false, false, 3, new int[] {4, -1}, false, null), 0xFF000000);
        assertTrue(one + " vs " + four, four > one + 20);
        int[] out = new int[2];
        // For these arguments, outSignalLevels writes the two slot levels into out in reverse
        // order: {1, 4} comes back as {4, 1}.
        TrioRenderer.outSignalLevels(false, 2, new int[] {1, 4}, 1, out);
        assertArrayEquals(new int[] {4, 1}, out);
    }

    @Test
    public void valueTypeClockAndMemoryDrawText() throws IOException {
        // The baseline has no zone lists. Each code placed alone as CENTRE's list must add more
        // than 30 black pixels over it.
        int bare = count(render(settings(0), 64, false, false, 3, null, false, null), 0xFF000000);
        for (int code : new int[] {3, 5, 6, 10}) {
            TrioSettings s = settings(0, new int[0], new int[] {code});
            int inked = count(render(s, 64, false, false, 3, null, false, "ring-part-" + code),
                    0xFF000000);
            assertTrue("part " + code, inked > bare + 30);
        }
    }

    @Test
    public void chargeFlowBrightensABandOfTheLevel() throws IOException {
        TrioSettings s = settings(0);
        s.chargeFlow = true;
        boolean glow = false;
        // The bright band moves with time, so up to eight frames are drawn, with the system clock
        // advanced 250 ms between them. The loop stops at the first pixel with red over 0x70,
        // green over 0xD0 and green at least 21 above red.
        for (int frame = 0; frame < 8 && !glow; frame++) {
            Bitmap bitmap = render(s, 70, true, false, 3, null, true, frame == 0 ? "ring-flow" : null);
            for (int y = 0; y < SIZE && !glow; y++) {
                for (int x = 0; x < SIZE && !glow; x++) {
                    int p = bitmap.getPixel(x, y);
                    int r = p >> 16 & 255, g = p >> 8 & 255;
                    glow = r > 0x70 && g > r + 20 && g > 0xD0;
                }
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        }
        assertTrue(glow);
        // With the flow off, no pixel may pass even the looser test without the green floor. The
        // glow found above must therefore come from the flow.
        s.chargeFlow = false;
        Bitmap still = render(s, 70, true, false, 3, null, true, null);
        for (int p : pixels(still)) {
            assertTrue(!((p >> 16 & 255) > 0x70 && (p >> 8 & 255) > (p >> 16 & 255) + 20));
        }
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] all = new int[SIZE * SIZE];
        // Copies every pixel, row by row with a stride of SIZE, into one array.
        bitmap.getPixels(all, 0, SIZE, 0, 0, SIZE, SIZE);
        return all;
    }
}
