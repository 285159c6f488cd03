/*
 * Starts host.SystemUi with default readings, where the framework loads the module into the hooked
 * SystemUI classes, and checks the module through them. The tests cover the install log, the glyph
 * replacing the meter's battery and the master switch restoring it, redraws after a remote
 * preference or reload broadcast, and hot reload handing the meter to new classes. They also cover
 * how the hook chain treats early returns, replaced values and throws. Remote writes go through
 * writeRemote, which calls SystemUi.settle before any assertion. The last test drives
 * ColorOsSizing directly on a plain view tree.
 */
package io.github.aldemex.hyperduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.oplus.systemui.statusbar.pipeline.battery.data.repository.BatteryRepositoryImpl;
import com.oplus.systemui.statusbar.pipeline.battery.ui.binder.BatteryViewBinder;
import com.oplus.systemui.statusbar.pipeline.battery.ui.view.StatBatteryMeterView;

import host.HookedViews;
import host.SystemUi;
import host.XposedFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The module as the framework loads it into the stand-in SystemUI (host.SystemUi). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xxhdpi")
public class HyperDuoModuleTest {
    private static boolean isGlyph(Drawable drawable) {
        // Matched by class name suffix, because after hot reload the glyph's class is a different
        // class with the same name.
        return drawable != null && drawable.getClass().getName().endsWith("ColorOsHooks$Glyph");
    }

    private static void writeRemote(SystemUi ui, String key, Object value) {
        android.content.SharedPreferences.Editor editor =
                ui.framework.getRemotePreferences("hyperduo_settings").edit();
        // Boolean values use putBoolean; anything else is cast to Integer, so another type throws
        // ClassCastException.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putInt(key, (Integer) value);
        editor.commit();
        SystemUi.settle();
    }

    @Test
    public void installLogsEveryHookOfTheStandInSystemUi() {
        SystemUi ui = SystemUi.start(new SystemUi.Readings());
        // The whole log is the failure message; the expected line carries the hook count,
        // framework API and the meter's class name.
        assertTrue(ui.framework.log().toString(), ui.framework.log().contains(
                "ColorDuo: ColorOS adapter installed, hooks=22 frameworkApi=102"
                        + " SystemUI=" + StatBatteryMeterView.class.getName()));
    }

    @Test
    public void glyphTakesTheBatteryAndTheMasterSwitchGivesItBack() {
        SystemUi ui = SystemUi.start(new SystemUi.Readings());
        StatBatteryMeterView meter = ui.meter;
        assertTrue(isGlyph(meter.image.getDrawable()));
        // With the glyph on, the image stretches FIT_XY and the level text is hidden; disabling
        // restores FIT_CENTER and the text.
        assertEquals(ImageView.ScaleType.FIT_XY, meter.image.getScaleType());
        assertEquals(View.GONE, meter.content.getVisibility());

        writeRemote(ui, "enabled", false);
        assertFalse(isGlyph(meter.image.getDrawable()));
        assertEquals(ImageView.ScaleType.FIT_CENTER, meter.image.getScaleType());
        assertEquals(View.VISIBLE, meter.content.getVisibility());
    }

    @Test
    public void remotePreferenceAndReloadBroadcastRedrawTheGlyph() {
        SystemUi ui = SystemUi.start(new SystemUi.Readings());
        Bitmap ring = ui.draw();
        writeRemote(ui, "trio_style", 2);
        Bitmap capsule = ui.draw();
        // The default style and style 2 must draw different pixels.
        assertFalse(ring.sameAs(capsule));

        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("io.github.example.colorduo.action.RELOAD").putExtra("trio_style", 0));
        SystemUi.settle();
        // The broadcast sets style 0 again, and the redraw matches the first bitmap pixel for
        // pixel.
        assertTrue(ring.sameAs(ui.draw()));
        assertTrue(isGlyph(ui.meter.image.getDrawable()));
    }

    @Test
    public void hotReloadHandsTheMeterToTheNewGeneration() {
        SystemUi ui = SystemUi.start(new SystemUi.Readings());
        Drawable old = ui.meter.image.getDrawable();
        assertTrue(ui.framework.hotReload());
        SystemUi.settle();
        Drawable current = ui.meter.image.getDrawable();
        assertTrue(isGlyph(current));
        // A different drawable class shows the glyph came from the reloaded module.
        assertNotSame(old.getClass(), current.getClass());
    }

    @Test
    public void hookChainReturnsEarlyChangesArgsAndRethrows() {
        SystemUi ui = SystemUi.start(new SystemUi.Readings());
        StatBatteryMeterView meter = ui.meter;
        java.lang.reflect.Method bind = HookedViews.method(BatteryViewBinder.class, "bind",
                StatBatteryMeterView.class, BatteryRepositoryImpl.class);
        // Inside SystemUI's own binder call, getDrawable returns early with SystemUI's battery.
        Object seen = XposedFramework.call(bind, null, new Object[]{meter, ui.battery},
                args -> meter.image.getDrawable());
        // SystemUI's own battery, not the glyph, is what the early return handed back.
        assertFalse(isGlyph((Drawable) seen));
        // A new battery set by the binder is swapped for the glyph on its way in.
        BatteryViewBinder.bind(meter, ui.battery);
        assertTrue(isGlyph(meter.image.getDrawable()));

        // A throwing getter is rethrown, and the module keeps the level flow it had.
        java.lang.reflect.Method level = HookedViews.method(BatteryRepositoryImpl.class, "getBatteryLevel");
        IllegalStateException thrown = new IllegalStateException("repository gone");
        // assertSame shows the very exception object comes out of the chain, not a wrapper.
        assertSame(thrown, assertThrows(IllegalStateException.class,
                () -> XposedFramework.call(level, ui.battery, new Object[0], args -> {
                    throw thrown;
                })));
        // A later preference write redraws the meter, and the glyph is still there.
        writeRemote(ui, "glyph_scale_pct", 120);
        assertTrue(isGlyph(meter.image.getDrawable()));
    }

    /** A quick-settings header, found by its class name, is a surface that is grown and clipped. */
    static final class QuickStatusBarHeader extends FrameLayout {
        QuickStatusBarHeader(Context context) {
            super(context);
        }
    }

    @Test
    public void aFullHeightNativeClipIsExpandedWhileTheViewIsStillGrown() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        QuickStatusBarHeader header = new QuickStatusBarHeader(context);
        FrameLayout shell = new FrameLayout(context);
        ImageView glyph = new ImageView(context);
        root.addView(header);
        header.addView(shell, new FrameLayout.LayoutParams(300, 10));
        shell.addView(glyph);
        // The shell's clip covers its full height of 10, the case this test is about.
        shell.setClipBounds(new Rect(0, 0, 300, 10));
        root.layout(0, 0, 1000, 800);
        TrioAppearance appearance = TrioAppearance.of(TrioSettings.defaults());
        // One glyph host grows the shell and leaves before the shell is laid out again.
        ColorOsSizing first = new ColorOsSizing();
        // The first sizing grows the shell; measuring and laying out the root again gives the
        // shell its grown height.
        first.measure(shell, glyph, appearance);
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 800);
        int grown = shell.getHeight();
        first.release();
        // release puts back the clip the shell had before growing.
        assertEquals(new Rect(0, 0, 300, 10), shell.getClipBounds());

        // A second sizing, while the shell is still grown, widens the full-height clip to the
        // grown height, e.g. (0, 0, 300, grown).
        int height = new ColorOsSizing().measure(shell, glyph, appearance).height;
        assertTrue(grown + " " + height, grown > 10 && height > 10);
        assertEquals(new Rect(0, 0, 300, grown), shell.getClipBounds());
    }
}
