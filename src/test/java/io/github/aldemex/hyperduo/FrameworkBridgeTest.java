/*
 * Starts FrameworkBridge with a listener that records every FrameworkService it reports. It then
 * binds a framework with a name, version, version code, API level and a two-package scope to the
 * application. One service must arrive, describing the framework as "name version (code) API
 * level" and carrying the scope in order.
 */
package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import host.XposedFrameworkStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's link to the framework's service, delivered through the provider as the framework does. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkBridgeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<FrameworkService> reports = new ArrayList<>();

    private void startAndBind() {
        // The listener is given to start before bindTo runs, so the delivery that bindTo causes
        // lands in reports.
        FrameworkBridge.INSTANCE.start(context, service -> {
            reports.add(service);
            return Unit.INSTANCE;
        });
        new XposedFrameworkStandIn("Stand-in", "2.1", 7001, 102,
                Arrays.asList("com.android.systemui", "android")).bindTo(context);
    }

    @Test
    public void boundServiceDescribesTheFrameworkAndItsScope() {
        startAndBind();
        assertEquals(1, reports.size());
        FrameworkService service = reports.get(0);
        assertEquals("Stand-in 2.1 (7001) API 102", service.getDescription());
        assertEquals(Arrays.asList("com.android.systemui", "android"), service.getScope());
    }
}
