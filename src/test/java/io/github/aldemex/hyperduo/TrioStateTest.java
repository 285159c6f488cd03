/*
 * Checks that TrioState.attachContext registers receivers on the application, read through
 * Robolectric's shadow of it. After the call, receivers exist for battery changes, time-zone
 * changes and Wi-Fi signal strength changes.
 */
package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrioStateTest {
    @Test
    public void attachContextStartsTheSamplers() {
        Application app = RuntimeEnvironment.getApplication();
        TrioState.attachContext(app);
        // Battery, clock and Wi-Fi each listen for their broadcasts once started.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_TIMEZONE_CHANGED)));
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(WifiManager.RSSI_CHANGED_ACTION)));
    }
}
