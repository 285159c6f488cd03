/*
 * Checks TrioHooks.perfText, which builds the performance text from the static TrioState readings
 * together with the perfPower, perfTemp and perfTempChargingOnly flags of an appearance.
 */
package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrioHooksTest {
    @Test
    public void perfTextShowsPowerWhileChargingAndTemperatureAsSet() {
        TrioSettings settings = TrioSettings.defaults();
        settings.perfPower = true;
        settings.perfTemp = true;
        // Traced: while charging, 9.64 W prints with one decimal as 9.6W, followed by a newline
        // and the temperature. Unplugged, only 32°C remains. With the charging-only flag set and
        // no charger attached, the text is empty.
        TrioState.sChargePowerW = 9.64f;
        TrioState.sBatteryTempC = 32;

        TrioState.sChargingAttached = true;
        assertEquals("9.6W\n32°C", TrioHooks.perfText(TrioAppearance.of(settings)));
        TrioState.sChargingAttached = false;
        assertEquals("32°C", TrioHooks.perfText(TrioAppearance.of(settings)));
        settings = settings.copy();
        settings.perfTempChargingOnly = true;
        assertEquals("", TrioHooks.perfText(TrioAppearance.of(settings)));
    }
}
