/*
 * Checks that a colour picked for the dark side leaves the light side at its default, and that
 * resetting the QuickCharging component restores the dark side too.
 */
package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A part sheet's colour rows: a pick stores one side, the component reset restores both. */
@RunWith(RobolectricTestRunner.class)
public class PartColorsTest {
    @Test
    public void aPickedColourIsStoredForDarkAndTheResetRestoresTheDefault() {
        SettingsRepository repo = new SettingsRepository(RuntimeEnvironment.getApplication());
        repo.setColorQuickChargingOnDark(0xFF123456);
        // colorFor returns a Compose Color as a long, whose upper 32 bits hold an sRGB colour's
        // ARGB, hence the unsigned shift.
        assertEquals(0xFF123456L, SettingsScreenKt.colorFor(repo.read(), RoleColor.QuickCharging, true) >>> 32);
        assertEquals(0xFF00FF00L, SettingsScreenKt.colorFor(repo.read(), RoleColor.QuickCharging, false) >>> 32);

        repo.resetComponentColors(List.of("QuickCharging"));
        assertEquals(0xFF00FF00L, SettingsScreenKt.colorFor(repo.read(), RoleColor.QuickCharging, true) >>> 32);
    }
}
