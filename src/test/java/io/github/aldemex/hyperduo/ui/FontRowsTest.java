/*
 * Drives MainActivity's font rows end to end. Tapping the font row must start an
 * ACTION_OPEN_DOCUMENT request, and the test answers it with a file Uri to a real font copied into
 * the cache. It then waits for the applied message naming the file and checks that the stored
 * fontPath points at an existing file. Finally it taps the clear row and checks that the path is
 * emptied and the file deleted. A second SettingsRepository on the same activity reads back what
 * the UI stored.
 */
package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import host.SettingsAppStart;

import io.github.aldemex.hyperduo.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The Drawing tab's font rows in the running app: a picked font is installed and stored, clearing removes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // so the installer parses the file as a device would
@Config(qualifiers = "w393dp-h2400dp-xhdpi")
public class FontRowsTest {
    /**
     * Assigned inside the test so that end() can finish the activity the test built.
     */
    private Activity main;

    @After
    public void end() {
        main.finish();
        // Runs the work the finish queued, so the activity is torn down before the next test
        // starts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPickedFontIsAppliedAndStoredAndClearingRemovesIt() throws IOException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Used only to read; read() is called after each UI step, so it sees what the rows stored
        // by then.
        SettingsRepository repository = new SettingsRepository(main);
        File picked = new File(main.getCacheDir(), "Clock.ttf");
        // The resource is a real TrueType font, and the copy gives the picker result a file whose
        // name the applied message must show.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("fonts/AndroidClock.ttf")) {
            Files.copy(in, picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        SettingsAppStart.tap(main, main.getString(R.string.font_title));
        ShadowActivity shadow = Shadows.shadowOf(main);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Hands the result back to the activity as if the user had chosen the copied file in the
        // picker.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        SettingsAppStart.waitFor(main, main.getString(R.string.font_applied, "Clock.ttf"));
        File font = new File(repository.read().fontPath);
        assertTrue(font.getPath(), font.isFile());

        SettingsAppStart.tap(main, main.getString(R.string.font_clear_title));
        SettingsAppStart.waitFor(main, main.getString(R.string.font_clear_summary_idle));
        // Clearing both empties the stored path and deletes the installed copy, as the next
        // assertion checks.
        assertEquals("", repository.read().fontPath);
        assertFalse(font.exists());
    }
}
