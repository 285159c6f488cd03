/*
 * Stand-in for SystemUI's ColorOS battery view binder, test scope: binds the meter to the battery
 * repository and draws SystemUI's own battery (outline, fill by level, bolt), which the module's
 * glyph replaces.
 */
package com.oplus.systemui.statusbar.pipeline.battery.ui.binder;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.oplus.systemui.statusbar.pipeline.battery.data.repository.BatteryRepositoryImpl;
import com.oplus.systemui.statusbar.pipeline.battery.ui.view.StatBatteryMeterView;

import host.HookedViews;
import host.XposedFramework;

/** Puts the repository's readings into the meter's children. */
public final class BatteryViewBinder {
    /**
     * No instances: bind is static and the drawables are nested classes.
     */
    private BatteryViewBinder() {
    }

    public static void bind(StatBatteryMeterView view, BatteryRepositoryImpl repository) {
        // The call goes through XposedFramework.call with the reflected bind method and a null
        // receiver, since bind is static; the lambda is the body that runs, returning null because
        // bind is void.
        XposedFramework.call(HookedViews.method(BatteryViewBinder.class, "bind",
                StatBatteryMeterView.class, BatteryRepositoryImpl.class), null,
                new Object[]{view, repository}, args -> {
                    // The repository reaches the meter's hooked bindViewModel before any child is
                    // filled, so hooks on that call get it first.
                    view.bindViewModel(repository);
                    // Each reading goes through the repository's hooked getter and takes the
                    // flow's current value, so hooks on those getters also fire during binding.
                    int level = repository.getBatteryLevel().getValue();
                    boolean charging = repository.getChargeState().getValue().getCharging();
                    boolean saving = repository.isSavingMode().getValue();
                    // Each bind makes a new Battery, in opaque white, or in the other opaque
                    // colour while power-save is on.
                    view.image.setImageDrawable(new Battery(level, saving ? 0xFFFFC107 : 0xFFFFFFFF));
                    view.image.setVisibility(View.VISIBLE);
                    // With level 57 the percentage reads "57%" and the content "57".
                    view.percentage.setText(level + "%");
                    view.percentage.setVisibility(View.VISIBLE);
                    view.content.setText(String.valueOf(level));
                    view.content.setVisibility(View.VISIBLE);
                    view.chargeIcon.setImageDrawable(new Bolt());
                    // The bolt is always set but is GONE when not charging, so it takes no room in
                    // the row.
                    view.chargeIcon.setVisibility(charging ? View.VISIBLE : View.GONE);
                    return null;
                });
    }

    /** A drawable that paints with one Paint: alpha and colour filter go to it. */
    abstract static class PaintDrawable extends Drawable {
        /**
         * One anti-aliased Paint per drawable; setAlpha and setColorFilter change it, so they
         * apply from the next draw.
         */
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the shapes leave much of the bounds unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** SystemUI's battery: an outline with a cap, filled to the level. */
    static final class Battery extends PaintDrawable {
        private final int level;

        Battery(int level, int color) {
            this.level = level;
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // Sizes follow the bounds: for 72x36 bounds the stroke is 3.6 and the cap 6 wide.
            float stroke = b.height() / 10f;
            float cap = b.width() / 12f;
            // The body stops short of the cap and sits half a stroke in from each edge, so the
            // outline stays inside the bounds: 1.8 to 64.2 across for 72x36.
            RectF body = new RectF(b.left + stroke / 2, b.top + stroke / 2,
                    b.right - cap - stroke / 2, b.bottom - stroke / 2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            canvas.drawRoundRect(body, stroke * 2, stroke * 2, paint);
            paint.setStyle(Paint.Style.FILL);
            // The cap covers the middle third of the height, y 12 to 24 for 36 tall.
            canvas.drawRect(b.right - cap, b.top + b.height() / 3f, b.right, b.bottom - b.height() / 3f, paint);
            body.inset(stroke * 1.5f, stroke * 1.5f);
            // width() is read before right is reset: the fill is 51.6 wide for 72x36, so level 50
            // ends 25.8 in; the clamp makes 150 a full fill and -1 an empty one.
            body.right = body.left + body.width() * Math.max(0, Math.min(100, level)) / 100f;
            canvas.drawRect(body, paint);
        }
    }

    /** SystemUI's charging bolt beside the battery. */
    static final class Bolt extends PaintDrawable {

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            android.graphics.Path path = new android.graphics.Path();
            path.moveTo(b.left + b.width() * 0.6f, b.top);
            path.lineTo(b.left, b.top + b.height() * 0.55f);
            path.lineTo(b.left + b.width() * 0.5f, b.top + b.height() * 0.55f);
            path.lineTo(b.left + b.width() * 0.4f, b.bottom);
            path.lineTo(b.right, b.top + b.height() * 0.45f);
            path.lineTo(b.left + b.width() * 0.5f, b.top + b.height() * 0.45f);
            path.close();
            // Six points make a closed bolt in the bounds; white is set on every draw, and a
            // colour filter on the paint still applies.
            paint.setColor(0xFFFFFFFF);
            canvas.drawPath(path, paint);
        }
    }
}
