/*
 * Checks that nativeSample turns a charging ChargeState's speed string into its ChargeSpeed tier:
 * "flash" to FLASH, "super" to SUPER, "quick" to QUICK.
 */
package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertEquals;

import com.oplus.systemui.statusbar.pipeline.battery.data.repository.BatteryRepositoryImpl.ChargeState;
import org.junit.Test;

public class ColorOsChargeSpeedTest {
    @Test
    public void nativeFlagsGiveTheTierOfTheProtocolNamed() {
        var sampler = new ColorOsChargeSpeed();
        assertEquals(ChargeSpeed.FLASH, sampler.nativeSample(new ChargeState(true, "flash")).speed);
        assertEquals(ChargeSpeed.SUPER, sampler.nativeSample(new ChargeState(true, "super")).speed);
        assertEquals(ChargeSpeed.QUICK, sampler.nativeSample(new ChargeState(true, "quick")).speed);
    }
}
