package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

    private XposedFrameworkStandIn startAndBind() {
        FrameworkBridge.INSTANCE.start(context, service -> {
            reports.add(service);
            return Unit.INSTANCE;
        });
        return new XposedFrameworkStandIn("Stand-in", "2.1", 7001, 102,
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

    @Test
    public void deathOfTheBinderClearsTheService() {
        XposedFrameworkStandIn framework = startAndBind();
        assertNotNull(reports.get(0));
        framework.kill();
        assertEquals(Arrays.asList(reports.get(0), null), reports);
    }
}
