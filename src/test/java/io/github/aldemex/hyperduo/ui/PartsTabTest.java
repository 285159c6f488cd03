package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import host.SettingsAppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Parts tab of the running app opens a part's controls. */
@RunWith(RobolectricTestRunner.class)
public class PartsTabTest {
    private final Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Ends the screen: one left running in the sandbox keeps later tests' lazy list items from recomposing. */
    @After
    public void finish() {
        main.finish();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappingAPartShowsItsControls() {
        SettingsAppStart.tap(main, "Parts");
        assertFalse(SettingsAppStart.visibleTexts(main).contains("Charge flow animation"));
        SettingsAppStart.tap(main, "Battery");
        assertTrue(SettingsAppStart.visibleTexts(main).contains("Charge flow animation"));
    }
}
