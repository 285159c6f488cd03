/*
 * Checks which part TrioZones.occupant puts in each zone for a given battery level, charging flag,
 * Wi-Fi level, network type and memory reading, reached through TrioAppearance.of as the glyph and
 * preview reach it. The settings helper starts from defaults and sets a style and one priority
 * list per zone. The at helper turns each assertion into a zone plus readings. TrioAppearance.of
 * caches its result per settings object, so the tests copy the settings before changing a field,
 * or call clearCaches after changing one in place.
 */
package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.github.aldemex.hyperduo.TrioZones.Part;
import io.github.aldemex.hyperduo.TrioZones.Zone;

import org.junit.Test;

/** Which part each zone shows for given readings, as the glyph and the preview ask TrioZones. */
public class TrioAppearanceTest {
    /**
     * Sets mobileTypeMode to 1 and turns showSim1 on, so that the type and SIM parts can win a
     * zone when a list names them.
     */
    private static TrioSettings settings(int style, int[][] zones) {
        TrioSettings s = TrioSettings.defaults();
        s.trioStyle = style;
        s.ringZones = TrioSettings.copyZones(zones);
        s.mobileTypeMode = 1;
        s.showSim1 = true;
        return s;
    }

    /**
     * In the cases below, a Wi-Fi level of -1 keeps WIFI out of a zone and a memory reading of -1
     * keeps MEMORY out. An empty type string leaves TYPE out.
     */
    private static Part at(TrioSettings s, Zone zone, int level, boolean charging, int wifi,
            String type, int memory) {
        return TrioZones.occupant(zone, TrioAppearance.of(s), level, charging, wifi, type, memory);
    }

    @Test
    public void ringZoneShowsFirstAvailablePartOfItsList() {
        // Traced for TOP's list {4, 1, 5}: while charging, BOLT wins. Not charging with Wi-Fi
        // level 2 gives WIFI. Without Wi-Fi, "5G" gives TYPE. With an empty type nothing in the
        // list is available, so the zone is null.
        TrioSettings s = settings(0, new int[][]{{4, 1, 5}, {3}, {7}});
        assertEquals(Part.BOLT, at(s, Zone.TOP, 50, true, 2, "5G", -1));
        assertEquals(Part.WIFI, at(s, Zone.TOP, 50, false, 2, "5G", -1));
        assertEquals(Part.TYPE, at(s, Zone.TOP, 50, false, -1, "5G", -1));
        assertNull(at(s, Zone.TOP, 50, false, -1, "", -1));
        assertEquals(Part.VALUE, at(s, Zone.CENTRE, 50, false, -1, "", -1));
        assertEquals(Part.SIM_1, at(s, Zone.BOTTOM, 50, false, -1, "", -1));

        // A hidden value comes back while charging only when asked to; an outside signal leaves.
        // (An appearance is cached per settings object, so each change goes to a new copy.)
        s = s.copy();
        s.showValue = false;
        s.signalMode = 1;
        // With the value hidden, the centre stays empty even while charging until
        // chargingShowsValue is set. With signalMode 1, BOTTOM's SIM part is no longer placed, as
        // the last assertion shows.
        assertNull(at(s, Zone.CENTRE, 50, true, -1, "", -1));
        s = s.copy();
        s.chargingShowsValue = true;
        assertEquals(Part.VALUE, at(s, Zone.CENTRE, 50, true, -1, "", -1));
        assertNull(at(s, Zone.BOTTOM, 50, false, -1, "", -1));
    }

    @Test
    public void capsuleAndRectZones() {
        // Style 2 with five lists; the edits of ringZones[4] below show that the fifth list is
        // LEFT's. CENTRE tries 10 before 3: with memory -1 it shows VALUE, and with memory 40 it
        // shows MEMORY.
        TrioSettings capsule = settings(2, new int[][]{{2}, {10, 3}, {}, {}, {1}});
        assertEquals(Part.MOBILE, at(capsule, Zone.TOP, 50, false, 2, "", -1));
        // The capsule layout built from the same readings also reports that TOP draws its dots.
        assertTrue(TrioAppearance.of(capsule).capsule(50, false, 2, "", -1).dotsIn(Zone.TOP));
        assertEquals(Part.VALUE, at(capsule, Zone.CENTRE, 50, false, 2, "", -1));
        assertEquals(Part.MEMORY, at(capsule, Zone.CENTRE, 50, false, 2, "", 40));
        // An empty left column holds the clock; MIDDLE shows only with three columns.
        assertNull(at(capsule, Zone.LEFT, 50, false, 2, "", -1));
        capsule = capsule.copy();
        // An empty LEFT list hands that column to the clock. The copy made just before keeps the
        // appearance cached for the old object from being reused.
        capsule.ringZones[4] = new int[0];
        assertEquals(Part.CLOCK, at(capsule, Zone.LEFT, 50, false, 2, "", -1));
        capsule = capsule.copy();
        capsule.ringZones[4] = new int[]{1};
        // MIDDLE gets a part only once capsuleColumns is 3; with the fifth list set back to {1},
        // MIDDLE reports WIFI.
        capsule.capsuleColumns = 3;
        assertEquals(Part.WIFI, at(capsule, Zone.MIDDLE, 50, false, 2, "", -1));

        // Style 1 with no lists at all still fills TOP, CENTRE and BOTTOM: bolt, Wi-Fi or type on
        // top, the value in the centre and mobile at the bottom, as traced by the assertions.
        TrioSettings rect = settings(1, new int[0][]);
        assertEquals(Part.BOLT, at(rect, Zone.TOP, 50, true, 2, "5G", -1));
        assertEquals(Part.WIFI, at(rect, Zone.TOP, 50, false, 2, "5G", -1));
        assertEquals(Part.TYPE, at(rect, Zone.TOP, 50, false, -1, "5G", -1));
        assertEquals(Part.VALUE, at(rect, Zone.CENTRE, 50, false, -1, "", -1));
        assertEquals(Part.MOBILE, at(rect, Zone.BOTTOM, 50, false, -1, "", -1));
    }

    @Test
    public void takeoverFlagsFollowPlacedParts() {
        TrioSettings s = settings(0, new int[][]{{1}, {3}, {}});
        TrioAppearance a = TrioAppearance.of(s);
        // With Wi-Fi in TOP and the value in CENTRE, ownsWifi is set, while handsBackPercentage
        // and foldsMobile stay false.
        assertTrue(a.ownsWifi());
        assertFalse(a.handsBackPercentage());
        assertFalse(a.foldsMobile());
        // A shown bolt that no zone holds is SystemUI's own.
        assertFalse(a.hidesNativeBolt());
        // The same settings object yields the same cached instance.
        assertSame(a, TrioAppearance.of(s));

        // Changing ringZones in place leaves the cache entry of the same object untouched.
        // clearCaches is therefore needed before of builds a new appearance that sees BOTTOM's {4,
        // 7}. The placed bolt then sets hidesNativeBolt, and the placed SIM part sets foldsMobile.
        s.ringZones[2] = new int[]{4, 7};
        TrioAppearance.clearCaches();
        TrioAppearance b = TrioAppearance.of(s);
        assertNotSame(a, b);
        assertTrue(b.hidesNativeBolt());
        assertTrue(b.foldsMobile());
    }
}
