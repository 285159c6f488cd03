/*
 * Checks that one setter call, setGlyphScale, delivers its value three ways. The value goes to the
 * local SettingsStore preferences, to the framework's remote preference group, and out in a RELOAD
 * broadcast to SystemUI. XposedFrameworkStandIn is bound to the application first, so the
 * repository has a remote side to write to. The test then reads the same key from each place.
 */
package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import host.XposedFrameworkStandIn;

import io.github.aldemex.hyperduo.SettingsStore;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A setting change reaches the module three ways: local store, remote preferences, RELOAD broadcast. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRepositoryDeliveryTest {
    @Test
    public void changeIsStoredLocallyRemotelyAndBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        // Bound before the repository is created, with com.android.systemui as the single package
        // in its list.
        XposedFrameworkStandIn framework = new XposedFrameworkStandIn("Stand-in", "2.1", 7001, 102,
                Collections.singletonList("com.android.systemui")).bindTo(app);

        new SettingsRepository(app).setGlyphScale(150);

        assertEquals(150, SettingsStore.preferences(app).getInt("glyph_scale_pct", 0));
        assertEquals(150, framework.groups.get("hyperduo_settings").get("glyph_scale_pct"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Takes the last broadcast, which the setter sent; earlier ones may come from setup.
        Intent reload = sent.get(sent.size() - 1);
        assertEquals("io.github.example.colorduo.action.RELOAD", reload.getAction());
        // The intent names its package, so only SystemUI receives it, and it carries the new value
        // as an extra.
        assertEquals("com.android.systemui", reload.getPackage());
        assertEquals(150, reload.getIntExtra("glyph_scale_pct", 0));
    }
}
