package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import host.SettingsAppStart;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import standin.release.ReleaseServer;

/** The About tab's updates section as the user goes through it: check, notes, download, install. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h3000dp") // tall enough that the lazy list composes the whole tab
public class UpdatesSectionTest {
    private final ReleaseServer server;
    private Activity activity;

    public UpdatesSectionTest() throws Exception {
        server = new ReleaseServer().release("v0.4.10", "Faster ring", "ColorDuo-0.4.10-modern.apk");
        System.setProperty("hyperduo.update.api", server.api());
    }

    @After
    public void close() {
        // A screen left running in the sandbox keeps later tests' lazy list items from recomposing.
        activity.finish();
        ShadowLooper.idleMainLooper();
        System.clearProperty("hyperduo.update.api");
        server.close();
    }

    @Test
    public void aNewerVersionShowsItsNotesAndTheInstallTellsWhatItNeeds() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsAppStart.tap(activity, "About");
        SettingsAppStart.tap(activity, "Check for updates");
        SettingsAppStart.waitFor(activity, "Update available");
        List<String> texts = SettingsAppStart.visibleTexts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Update available 0.4.10", "Release notes\nFaster ring")));

        SettingsAppStart.tap(activity, "Download");
        SettingsAppStart.waitFor(activity, "Install");
        // Robolectric, like a fresh device, has not let the app install packages: the message says so.
        SettingsAppStart.tap(activity, "Install");
        SettingsAppStart.waitFor(activity, "Allow installing apps from this source");
    }
}
