/*
 * Checks that TrioConfig takes settings from both of its sources. The first is a remote
 * SharedPreferences group handed out by an installed HookRuntime; the second is the reload
 * broadcast that carries a TrioSettings bundle. After a change arrives, TrioConfig.get reflects
 * the new values and each listener added with addListener has been told exactly once.
 */
package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.lang.reflect.Executable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The module reads what the settings app writes, from both of the ways it arrives. */
@RunWith(RobolectricTestRunner.class)
public class TrioConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void remotePreferencesAreReadAndFollowed() {
        // A local preferences file holds the values, and the runtime below returns it when asked
        // for the hyperduo_settings group.
        SharedPreferences prefs = context.getSharedPreferences("remote", Context.MODE_PRIVATE);
        // As SettingsRepository.setPerfDx and setPerfTemp write them.
        prefs.edit().putInt("perf_dx", 7).putBoolean("perf_temp", true).commit();
        // Only getRemotePreferences matters to this test; the other members return a fixed API
        // level or do nothing.
        TrioConfig.install(new HookRuntime() {
            @Override public int getApiVersion() { return 102; }
            @Override public void log(int priority, String tag, String message) { }
            @Override public void hook(Executable member, String name, Step before, Step after) { }
            @Override public SharedPreferences getRemotePreferences(String group) {
                assertEquals("hyperduo_settings", group);
                return prefs;
            }
        });
        assertEquals(7, TrioConfig.get().perfDx);
        assertTrue(TrioConfig.appearance().perfTemp);

        AtomicInteger told = new AtomicInteger();
        // The listener is added after install, so the first load is not counted. One later commit
        // must produce one call and the new perf_dx of -12.
        TrioConfig.addListener(told::incrementAndGet);
        prefs.edit().putInt("perf_dx", -12).commit();
        assertEquals(-12, TrioConfig.get().perfDx);
        assertEquals(1, told.get());
    }

    @Test
    public void reloadBroadcastIsApplied() {
        TrioConfig.installReceiver(context);
        TrioSettings sent = TrioSettings.defaults();
        sent.perfDy = 11;
        sent.clockSeconds = true;
        AtomicInteger told = new AtomicInteger();
        TrioConfig.addListener(told::incrementAndGet);
        context.sendBroadcast(new Intent("io.github.example.colorduo.action.RELOAD").putExtras(sent.toBundle()));
        // The broadcast is delivered on the main looper, so the looper is idled before checking.
        // The whole received settings object must equal the one sent, not only the two fields
        // changed here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, TrioConfig.get());
        assertEquals(1, told.get());
    }
}
