/*
 * Opens the real MainActivity, switches to the Parts tab and taps the Battery part. It checks that
 * the part's controls are absent from the activity's own texts but present in the sheet that
 * opens. The sheet shows in a dialog window, so sheetTexts finds the Compose root under the latest
 * dialog's decor view and gathers every text in its unmerged semantics tree.
 */
package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import host.SettingsAppStart;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The Parts tab of the running app opens a part's controls. */
@RunWith(RobolectricTestRunner.class)
public class PartsTabTest {
    /**
     * Built as a field, so each test gets its own activity, since JUnit makes a new instance per
     * test method.
     */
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
        // The label must not show before a part is chosen, so finding it later proves it comes
        // from the sheet.
        assertFalse(SettingsAppStart.visibleTexts(main).contains("Charge flow animation"));
        SettingsAppStart.tap(main, "Battery");
        // The sheet is a dialog window of its own.
        assertTrue(sheetTexts().contains("Charge flow animation"));
    }

    private static List<String> sheetTexts() {
        // 500 ms of looper time lets the sheet's dialog open and compose before its tree is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        List<String> texts = new ArrayList<>();
        // Reads the latest dialog, which requires that tapping Battery opened one.
        walk(root(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    /**
     * Depth-first search for the first view that implements ViewRootForTest; returns null when the
     * subtree has none.
     */
    private static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = root(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void walk(SemanticsNode node, List<String> texts) {
        // Pre-order collection; nodes without text give null and add nothing.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        for (int i = 0; text != null && i < text.size(); i++) {
            texts.add(text.get(i).getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            walk(child, texts);
        }
    }
}
