package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import host.SettingsAppStart;
import host.XposedFrameworkStandIn;

import io.github.aldemex.hyperduo.SettingsStore;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The About tab as MainActivity shows it: framework status and app preferences. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h2000dp") // tall enough that the lazy list composes the whole tab
public class AboutTabTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Ends the screen: one left running in the sandbox keeps later tests' lazy list items from recomposing. */
    @After
    public void finish() {
        activity.finish();
        ShadowLooper.idleMainLooper();
    }

    private List<String> about() {
        SettingsAppStart.visibleTexts(activity);
        SettingsAppStart.tap(activity, "About");
        return SettingsAppStart.visibleTexts(activity);
    }

    @Test
    public void showsTheBoundFrameworkAndInactiveOnceItDies() {
        XposedFrameworkStandIn framework = new XposedFrameworkStandIn("Stand-in", "2.1", 7001, 102,
                List.of("com.android.systemui")).bindTo(activity);
        List<String> texts = about();
        assertTrue(texts.toString(), texts.containsAll(List.of("Module active", "Stand-in 2.1 (7001) API 102",
                "Apps in scope: 1", "com.android.systemui")));

        // HyperDuoApp's statics outlive a test: only the death makes sure no service is bound.
        framework.kill();
        texts = SettingsAppStart.visibleTexts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Module not active",
                "Enable the module in your Xposed framework manager and restart SystemUI")));
        assertFalse(texts.toString(), texts.contains("Module active"));
    }

    @Test
    public void appPreferencesStoreNavigationAndDebugLogging() {
        about();
        SettingsAppStart.tap(activity, "Docked");
        SettingsAppStart.tap(activity, "Text only");
        SettingsAppStart.tap(activity, "Debug logging");
        assertEquals(0, SettingsStore.preferences(activity).getInt("nav_style", -1));
        assertEquals(1, SettingsStore.preferences(activity).getInt("nav_labels", -1));
        assertTrue(SettingsStore.preferences(activity).getBoolean("debug_log", false));
        // Text-only labels: the bar shows the tab names as text, no icon labels.
        List<String> texts = SettingsAppStart.visibleTexts(activity);
        assertFalse(texts.toString(), texts.contains("[About]"));
    }
}
