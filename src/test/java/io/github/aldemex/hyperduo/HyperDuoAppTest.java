/*
 * Stores low_threshold 35 in the app's local settings, binds a framework to the running
 * HyperDuoApp, and checks three things: the app holds the bound service, the framework's
 * hyperduo_settings group received 35, and kill clears the service.
 */
package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import host.XposedFrameworkStandIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app keeps the framework's service while it lives, syncs the settings to it and drops it on death. */
@RunWith(RobolectricTestRunner.class)
public class HyperDuoAppTest {
    @Test
    public void bindSyncsAllSettingsAndDeathClearsTheService() {
        HyperDuoApp app = (HyperDuoApp) RuntimeEnvironment.getApplication();
        SettingsStore.preferences(app).edit().putInt("low_threshold", 35).commit();
        List<FrameworkService> heard = new ArrayList<>();
        HyperDuoApp.Companion.addServiceListener(service -> heard.add(service));

        XposedFrameworkStandIn framework = new XposedFrameworkStandIn("Stand-in", "2.1", 7001, 102,
                Collections.singletonList("com.android.systemui")).bindTo(app);
        FrameworkService bound = HyperDuoApp.getXposedService();
        assertNotNull(bound);
        assertEquals(35, framework.groups.get("hyperduo_settings").get("low_threshold"));

        framework.kill();
        assertNull(HyperDuoApp.getXposedService());
        // Only the last two entries heard are checked: the bound service, then null after kill.
        assertEquals(bound, heard.get(heard.size() - 2));
        assertNull(heard.get(heard.size() - 1));
    }
}
