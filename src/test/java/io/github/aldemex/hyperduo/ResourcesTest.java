package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's and the libraries' resources, as aapt2 linked them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appStringsFormatAndLibraryStringsResolve() {
        assertEquals("Font applied: Inter", context.getString(R.string.font_applied, "Inter"));
        assertEquals("Close sheet", context.getString(androidx.compose.ui.R.string.close_sheet));
    }

    @Test
    public void radioNoticesComeFromTheModulePackage() {
        // The built-in fallback would say "SOS"; the module's own string says more.
        assertEquals("Emergency calls only", ColorOsLabels.radioNotice(context, DuoPolicy.Radio.EMERGENCY_ONLY));
        assertEquals("", ColorOsLabels.radioNotice(context, DuoPolicy.Radio.AVAILABLE));
    }
}
