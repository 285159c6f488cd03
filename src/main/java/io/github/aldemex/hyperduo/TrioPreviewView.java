/*
 * Draws the settings preview from a TrioState that the setters fill with sample readings, each
 * setter asking for a redraw. onDraw picks one of three modes. With an only flag set, it centres
 * just the out-of-ring signal bars or the network type. With a height limit above 0, it uses the
 * scale the status bar would allow. Otherwise it fits the glyph inside an inset and draws the
 * highlighted zone boxes under it, with the same transform. While the charge flow is active, it
 * keeps asking for animation frames.
 */
package io.github.aldemex.hyperduo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The settings app's preview: draws the trio with {@link TrioRenderer} for the settings and a
 * synthetic reading, mapped by {@link TrioZones#viewTransform} so zone boxes line up with the
 * glyph. It can instead show the real status-bar size, or only the out-of-ring type or signal.
 */
public final class TrioPreviewView extends View {
    /** Share of the shorter side kept free around the glyph. */
    private static final float INSET = 0.08f;
    /**
     * All readings the renderer draws come from this one state; only setState, setChargingPaused,
     * setChargingSpeed and setForeground change it after construction.
     */
    private final TrioState state = new TrioState(this);
    private final Paint highlightPaint = new Paint();
    private TrioSettings settings = TrioSettings.defaults();
    private TrioZones.Zone highlight;
    private boolean outTypeOnly;
    private boolean outSignalOnly;
    /**
     * Stays 0 until setPreviewBackground, and drawing colour 0 over the canvas leaves it
     * unchanged.
     */
    private int background;
    private int heightLimit;

    public TrioPreviewView(Context context) {
        super(context);
        // Tinting with opaque black makes the foreground the tint colour until setForeground
        // replaces it.
        state.useTint = true;
        state.tintColor = 0xFF000000;
        // setState carries no Wi-Fi standard, so the badge switch shows on a sample one.
        state.wifiStandard = "6";
        highlightPaint.setColor(0x4D007AFF);
    }

    public void setSettings(TrioSettings settings) {
        this.settings = settings;
        invalidate();
    }

    public void setState(int level, boolean charging, boolean quickCharging, boolean powerSave,
            boolean low, int wifiLevel, int mobileLevel, int[] slotLevels, String mobileType) {
        state.level = level;
        state.charging = charging;
        state.quickCharging = quickCharging;
        state.powerSave = powerSave;
        state.low = low;
        state.wifiLevel = wifiLevel;
        // A negative Wi-Fi level means no Wi-Fi, so -1 drops it from the type rules while 0 still
        // counts as present.
        state.wifiPresent = wifiLevel >= 0;
        state.mobileLevel = mobileLevel;
        state.slotLevels = slotLevels;
        // The data SIM is always slot 0 here, so outSignalLevels puts slot 0's level first.
        state.dataSlot = 0;
        state.mobileType = mobileType;
        state.mobileService = DuoPolicy.Radio.AVAILABLE;
        invalidate();
    }

    public void setChargingPaused(boolean paused) {
        state.chargingPaused = paused;
        invalidate();
    }

    public void setChargingSpeed(ChargeSpeed speed) {
        state.chargingSpeed = speed;
        invalidate();
    }

    public void setHighlight(TrioZones.Zone zone) {
        highlight = zone;
        invalidate();
    }

    public void setHighlightColors(int color) {
        highlightPaint.setColor(color);
        invalidate();
    }

    public void setOutTypeOnly(boolean only) {
        outTypeOnly = only;
        invalidate();
    }

    public void setOutSignalOnly(boolean only) {
        outSignalOnly = only;
        invalidate();
    }

    public void setPreviewBackground(int argb) {
        background = argb;
        invalidate();
    }

    public void setForeground(int argb) {
        state.tintColor = argb;
        invalidate();
    }

    /** Above 0, draws at the size the status bar would give within this height. */
    public void setPhysicalHeightLimit(int px) {
        heightLimit = px;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(background);
        int w = getWidth(), h = getHeight();
        TrioAppearance a = TrioAppearance.of(settings);
        float density = getResources().getDisplayMetrics().density;
        // When both flags are set, the signal wins, since the branch below tests outSignalOnly
        // first.
        if (outSignalOnly || outTypeOnly) {
            int[] levels = new int[2];
            TrioRenderer.outSignalLevels(a.dataSimOnly, state.mobileLevel, state.slotLevels,
                    state.dataSlot, levels);
            int sh = TrioRenderer.outSignalHeight(a.outSignalSize, density, a);
            int sw = TrioRenderer.outSignalWidth(sh, a);
            // Centres the bar box; for example, a 10 dp size at density 3 gives sh 30 and sw
            // round(37.5) = 38.
            canvas.translate((w - sw) / 2f, (h - sh) / 2f);
            if (outSignalOnly) {
                TrioRenderer.drawOutSignal(canvas, sw, sh, levels[0], levels[1], state.foreground(), a);
            } else {
                // The fit is unbounded, so the type text is drawn at its set size and never shrunk
                // to the box.
                TrioRenderer.typeText(canvas, settings, a.visibleMobileType(state.mobileType,
                        state.wifiPresent), settings.outTypeSize * density, sw / 2f, sh / 2f,
                        state.foreground(), Float.MAX_VALUE);
            }
            return;
        }
        if (heightLimit > 0) {
            // The measured scale caps pixels per design unit; no highlight boxes are drawn in this
            // mode.
            TrioSizing.Metrics metrics = TrioSizing.measure(a, density, heightLimit, w);
            TrioRenderer.drawSizedState(canvas, w, h, state, settings, metrics.scale, false, true);
        } else {
            float[] t = TrioZones.viewTransform(w, h, INSET, a);
            // With no transform, the glyph does not fit, and returning here also skips the
            // animation request below.
            if (t == null) return;
            float[] from = new float[2], to = new float[2];
            // Without a highlight, an empty array leaves the loop with nothing to draw.
            for (float[] box : highlight == null ? new float[0][] : TrioZones.boxes(highlight, a)) {
                TrioZones.toView(t, box[0], box[1], from);
                TrioZones.toView(t, box[2], box[3], to);
                canvas.drawRect(from[0], from[1], to[0], to[1], highlightPaint);
            }
            // The same padding and fit as viewTransform, so the glyph sits under those boxes.
            float pad = Math.min(w, h) * INSET;
            canvas.translate(pad, pad);
            TrioRenderer.drawSizedState(canvas, Math.round(w - 2f * pad), Math.round(h - 2f * pad),
                    state, settings, Float.MAX_VALUE, false, true);
        }
        if (TrioRenderer.chargeFlowActive(settings, state.level, state.charging,
                state.chargingPaused)) {
            // This requests one more frame each time, so the flow keeps moving until charging
            // stops or pauses or the level leaves 1..100.
            postInvalidateOnAnimation();
        }
    }
}
