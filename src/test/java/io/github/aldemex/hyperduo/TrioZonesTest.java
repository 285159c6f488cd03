package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Reordering one zone's priority list, as the up and down buttons of its rows do. */
public class TrioZonesTest {
    @Test
    public void moveWithinStepsOneEntryAndLeavesTheInputAlone() {
        TrioSettings s = TrioSettings.defaults();
        s.ringZones = TrioSettings.copyZones(new int[][]{{1}, {3, 6, 10}});
        int centre = TrioZones.Zone.CENTRE.ordinal();

        assertArrayEquals(new int[]{6, 3, 10}, TrioZones.moveWithin(s, centre, 0, 1).ringZones[centre]);
        assertArrayEquals(new int[]{3, 10, 6}, TrioZones.moveWithin(s, centre, 2, -1).ringZones[centre]);
        assertArrayEquals(new int[]{3, 6, 10}, s.ringZones[centre]);
        // Nothing to move gives the same instance, so the screen writes nothing.
        assertSame(s, TrioZones.moveWithin(s, centre, 0, -1));
        assertSame(s, TrioZones.moveWithin(s, centre, 2, 1));
        assertSame(s, TrioZones.moveWithin(s, 0, 0, 1));
    }
}
