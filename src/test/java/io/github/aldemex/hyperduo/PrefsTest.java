/*
 * Writes settings into the app's hyperduo_settings preferences the way SettingsRepository does,
 * then reads them back with TrioSettings.from. Keys built by Prefs.styledKey apply only under the
 * trio_style they name, while out_ring_order is read globally. Empty or malformed values fall
 * back.
 */
package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings stored the way SettingsRepository stores them, read back by TrioSettings.from. */
@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    private final SharedPreferences sp = RuntimeEnvironment.getApplication()
            .getSharedPreferences("hyperduo_settings", Context.MODE_PRIVATE);

    @Test
    public void repositoryWritesReadBackPerStyle() {
        // Five zones, the last one empty; encodeLayout and from must round-trip this shape.
        int[][] capsule = {{4, 1}, {3}, {7}, {6}, {}};
        // applyRingAssignment and the styled setters under the capsule, setOutOrder globally.
        sp.edit().putInt("trio_style", 2)
                .putString(Prefs.styledKey("ring_layout", 2), Prefs.encodeLayout(capsule))
                .putBoolean(Prefs.styledKey("show_wifi", 2), false)
                .putInt(Prefs.styledKey("mobile_type_mode", 2), 2)
                .putString("out_ring_order", Prefs.encodeOutOrder(new int[]{3, 1, 2}))
                .commit();
        TrioSettings s = TrioSettings.from(sp);
        assertEquals(2, s.trioStyle);
        assertArrayEquals(capsule, s.ringZones);
        assertFalse(s.showWifi);
        assertEquals(2, s.mobileTypeMode);
        assertArrayEquals(new int[]{3, 1, 2}, s.outOrder);

        // The ring keeps its own values, and a stored single meter brings SIM 1 back.
        sp.edit().putInt("trio_style", 0).putString("ring_layout", "2|3|").commit();
        TrioSettings ring = TrioSettings.from(sp);
        assertArrayEquals(new int[][]{{2}, {3}, {}, {}, {}}, ring.ringZones);
        assertTrue(ring.showWifi);
        assertTrue(ring.showSim1);

        // A capsule key from the remote store lands on the field of its plain key.
        TrioSettings live = TrioSettings.defaults();
        // applyKeyFrom returns true when it took the key, copying the capsule layout onto the
        // plain field.
        assertTrue(live.applyKeyFrom(s, Prefs.styledKey("ring_layout", 2)));
        assertArrayEquals(capsule, live.ringZones);
    }

    @Test
    public void emptyOrMalformedValuesFallBack() {
        // With nothing stored, from equals the defaults.
        assertEquals(TrioSettings.defaults(), TrioSettings.from(sp));
        sp.edit().putString("ring_layout", "1,x,42|5").putString("out_ring_order", "1,1,2")
                .putInt("nav_style", 7).putInt("memory_interval_seconds", 7).commit();
        TrioSettings s = TrioSettings.from(sp);
        // "1,x,42|5" keeps {1} and {5}: both x and 42 are dropped from the first zone.
        assertArrayEquals(new int[][]{{1}, {5}, {}, {}, {}}, s.ringZones);
        // The repeated 1 in "1,1,2" rejects the whole order, so the default order is used.
        assertArrayEquals(Prefs.OUT_DEFAULT_ORDER, s.outOrder);
        assertEquals(1, s.navStyle);
        // A stored 7 is kept for neither field: navStyle reads 1 and the interval 5.
        assertEquals(5, s.memoryIntervalSeconds);
    }
}
