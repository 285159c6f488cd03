package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import host.SettingsAppStart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The settings app as MainActivity builds it: the decompiled composer calls run through the adapters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void threeTabsAndTappingOneShowsItsRoute() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = SettingsAppStart.visibleTexts(activity);
        // Default nav_labels 0 shows icons only; their labels are the content descriptions.
        assertTrue(texts.toString(), texts.containsAll(List.of("[Drawing]", "[Parts]", "[About]")));
        assertEquals("Drawing", texts.get(0));

        SettingsAppStart.tap(activity, "Parts");
        assertEquals("Parts", SettingsAppStart.visibleTexts(activity).get(0));

        SettingsAppStart.tap(activity, "About");
        texts = SettingsAppStart.visibleTexts(activity);
        assertEquals("About", texts.get(0));
        assertTrue(texts.toString(), texts.contains("Hide launcher icon"));
        // Ends the screen, so nothing of its composition is left running into a later test.
        activity.finish();
        ShadowLooper.idleMainLooper();
    }
}
