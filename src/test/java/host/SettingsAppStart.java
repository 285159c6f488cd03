// Start of the settings app (not a test): Robolectric plays the device, MainActivity runs as on a phone.
package host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import standin.release.ReleaseServer;

/**
 * Runs MainActivity, shows each tab in turn, writes target/screens/<tab>.png and prints the texts on
 * screen. Run through JUnit (main) because Robolectric only sets up Android inside its runner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h2400dp-xhdpi") // tall enough that the About tab shows whole
public class SettingsAppStart {
    /**
     * JUnitCore runs the class under RobolectricTestRunner, which sets up the Android environment
     * that calling start directly would lack. Each failure's stack trace goes to stderr, and the
     * exit code is 0 only when every test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(SettingsAppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves non-daemon threads behind, which exec:java would wait for.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The framework service is bound to the application before MainActivity is built below, so the
     * activity finds it already in place when it first composes.
     */
    @Test
    public void start() throws IOException, JSONException {
        // The framework hands the app its service, so About shows the framework and its scope.
        new XposedFrameworkStandIn("Stand-in framework", "1.0", 100, 102, List.of("com.android.systemui"))
                .bindTo(RuntimeEnvironment.getApplication());
        // The release server closes when this block ends, so the update check, the download and
        // the install all have to finish inside it.
        try (ReleaseServer server = new ReleaseServer()) {
            // The update check asks the stand-in release host (-Drelease=v0.4.5 offers no newer
            // version); restart runs a copy of the su stand-in (a file target/standin/refuse denies root).
            String tag = System.getProperty("release", "v0.4.10");
            // The asset names drop the tag's first character: with the default "v0.4.10", both
            // names carry "0.4.10". A release property set to an empty string would make
            // substring(1) throw StringIndexOutOfBoundsException.
            server.release(tag, "Faster ring", "ColorDuoLegacy-" + tag.substring(1) + ".apk",
                    "ColorDuo-" + tag.substring(1) + "-modern.apk");
            // Both system properties, the server's API address and the su path, are set before
            // MainActivity is built.
            System.setProperty("hyperduo.update.api", server.api());
            File su = new File("target/standin/su");
            su.getParentFile().mkdirs();
            // The su script is copied from stubs-test/su on every run, replacing an older copy,
            // and is made executable before its absolute path is published.
            Files.copy(new File("stubs-test/su").toPath(), su.toPath(), StandardCopyOption.REPLACE_EXISTING);
            su.setExecutable(true);
            System.setProperty("hyperduo.su", su.getAbsolutePath());
            // A device that lets the app install packages and has an installer.
            ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            // The package manager is told the app may request installs, and it gets an activity
            // whose filter matches ACTION_VIEW with the APK MIME type and the default category. An
            // install intent therefore has a target that resolves.
            pm.setCanRequestPackageInstalls(true);
            ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
            pm.addActivityIfNotPresent(installer);
            IntentFilter apk = IntentFilter.create(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
            apk.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(installer, apk);

            // setup() drives the activity through create, start and resume, so the first
            // composition exists before the tab loop reads any semantics.
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Drawing is the starting tab, so it is shown without a tap; the other two are tapped
            // by their localized label from label(). The screenshots are named drawing.png,
            // parts.png and about.png.
            for (String tab : new String[] {"Drawing", "Parts", "About"}) {
                if (!tab.equals("Drawing")) {
                    tap(activity, label(activity, tab));
                }
                show(activity, tab.toLowerCase());
            }
            // The update check answers on background work, so the run waits until either the
            // "available" text or the "up to date" text starts a line on screen.
            tap(activity, activity.getString(R.string.update_title));
            waitFor(activity, activity.getString(R.string.update_available), activity.getString(R.string.update_uptodate));
            show(activity, "update-check");
            // Download and install run only when a download button appeared, which means a newer
            // release was offered. The install is then checked through the next activity the
            // application started, printed as its data URI, or "none" if nothing was started.
            if (visibleTexts(activity).contains(activity.getString(R.string.update_download))) {
                tap(activity, activity.getString(R.string.update_download));
                waitFor(activity, activity.getString(R.string.update_install));
                tap(activity, activity.getString(R.string.update_install));
                Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                System.out.println("== install started: " + (started == null ? "none" : started.getData()));
            }
            // Restart is tapped twice under the same label: the first tap brings up the
            // confirmation text, and the second confirms. The final wait accepts either outcome,
            // done or failed.
            tap(activity, activity.getString(R.string.restart_title));
            waitFor(activity, activity.getString(R.string.restart_confirm));
            tap(activity, activity.getString(R.string.restart_title));
            waitFor(activity, activity.getString(R.string.restart_done), activity.getString(R.string.restart_failed));
            show(activity, "restart");
        }
    }

    /**
     * The screenshot is written first, then the texts, joined with " | ", are printed next to its
     * path.
     */
    private static void show(Activity activity, String name) throws IOException {
        File png = new File("target/screens/" + name + ".png");
        writePng(activity, png);
        System.out.println("== " + png + ": " + String.join(" | ", visibleTexts(activity)));
    }

    /** Settles until a text that starts with one of the given ones shows: background work answers in real time. */
    public static void waitFor(Activity activity, String... starts) {
        // Up to 100 rounds, each with a settle inside visibleTexts and a 50 ms sleep. Texts are
        // matched by prefix, so a line that continues past the given text still counts. When no
        // round matches, an AssertionError lists what the screen showed.
        for (int i = 0; i < 100; i++) {
            for (String text : visibleTexts(activity)) {
                for (String start : starts) {
                    if (text.startsWith(start)) {
                        return;
                    }
                }
            }
            SystemClock.sleep(50);
        }
        throw new AssertionError("no text on screen: " + String.join(" or ", starts) + " in " + visibleTexts(activity));
    }

    /** The texts the screen shows, in semantics-tree order; icon labels (content descriptions) in brackets. */
    public static List<String> visibleTexts(Activity activity) {
        // Settling first applies pending state writes and runs main-looper work, so the semantics
        // read below match the current frame.
        settle();
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            // Within one node, its texts come before its bracketed content descriptions.
            for (AnnotatedString s : get(node, SemanticsProperties.INSTANCE.getText())) {
                texts.add(s.getText());
            }
            for (String s : get(node, SemanticsProperties.INSTANCE.getContentDescription())) {
                texts.add("[" + s + "]");
            }
        }
        return texts;
    }

    /**
     * A tap (down and up) in the middle of the node that shows the text or icon label, scrolling the
     * screen's list down until it shows.
     */
    public static void tap(Activity activity, String text) {
        settle();
        // Each of up to 20 rounds tries a tap first. If the text is not shown, the first node in
        // tree order with a ScrollBy action scrolls, and the round repeats. If no node can scroll,
        // the rounds repeat unchanged until the AssertionError.
        for (int scrolls = 0; scrolls < 20; scrolls++) {
            if (tapShown(activity, text)) {
                return;
            }
            for (SemanticsNode node : nodes(activity)) {
                AccessibilityAction<Function2<Float, Float, Boolean>> scroll =
                        node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
                if (scroll != null) {
                    // The offsets are x 0 and y 300, so the list moves 300 pixels toward its end
                    // and horizontal position is left alone.
                    scroll.getAction().invoke(0f, 300f);
                    settle();
                    break;
                }
            }
        }
        throw new AssertionError("no text on screen: " + text);
    }

    /**
     * Unlike waitFor, the match is exact. Content descriptions are compared without brackets. The
     * first matching node in preorder is the one tapped.
     */
    private static boolean tapShown(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            List<String> shown = new ArrayList<>(get(node, SemanticsProperties.INSTANCE.getContentDescription()));
            for (AnnotatedString s : get(node, SemanticsProperties.INSTANCE.getText())) {
                shown.add(s.getText());
            }
            if (shown.contains(text)) {
                androidx.compose.ui.geometry.Rect r = node.getBoundsInWindow();
                // The tap lands in the centre of the bounds: left 100, right 300, top 40 and
                // bottom 80 give x 200 and y 60.
                float x = (r.getLeft() + r.getRight()) / 2f;
                float y = (r.getTop() + r.getBottom()) / 2f;
                View root = activity.getWindow().getDecorView();
                long now = SystemClock.uptimeMillis();
                // The down and up events share one point, with event times 50 ms apart. Both go to
                // the decor view, so normal touch dispatch routes them to the Compose view under
                // that point.
                root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                settle();
                return true;
            }
        }
        return false;
    }

    /** The decor view drawn into a bitmap. */
    public static void writePng(Activity activity, File file) throws IOException {
        settle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A width or height of 0 would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String label(Activity activity, String tab) {
        // "Drawing" maps to tab_home and "Parts" to tab_parts; any other name, "About" included,
        // maps to about_title.
        return activity.getString(tab.equals("Drawing") ? R.string.tab_home
                : tab.equals("Parts") ? R.string.tab_parts : R.string.about_title);
    }

    private static void settle() {
        // Five rounds, because work run in one round can write state or post tasks that only the
        // next round's notification and idle pick up. Each idle covers 100 ms of looper time.
        for (int i = 0; i < 5; i++) {
            // Writes from other threads (a controller's state) are told to the compositions here.
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static <T> List<T> get(SemanticsNode node, SemanticsPropertyKey<List<T>> key) {
        // getOrElseNullable gives null for an absent key. Replacing that with an empty list lets
        // callers loop without null checks.
        List<T> value = node.getConfig().getOrElseNullable(key, () -> null);
        return value == null ? List.of() : value;
    }

    private static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<SemanticsNode> out) {
        // Compose roots are recognised as ViewRootForTest; other view groups are searched
        // recursively, and plain leaf views add nothing.
        if (view instanceof ViewRootForTest) {
            // A lazy list composes its items while it is measured, as the test rule's idling does.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // The unmerged tree keeps every text on its own node rather than merging it into a
            // clickable parent, so tapShown can find the exact node that shows the text.
            walk(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        // The walk is preorder, parent before children, which gives the tree order used by
        // visibleTexts and by the first-match rule in tapShown.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }
}
