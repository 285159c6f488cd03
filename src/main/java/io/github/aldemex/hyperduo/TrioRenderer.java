package io.github.aldemex.hyperduo;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.widget.TextView;

/**
 * Draws the trio glyph in design units: the battery outline (ring, split ring, capsule or the
 * legacy rect) with its level, then in each visible zone the part the appearance resolves for the
 * readings. The ring sits in a 120 × 120 box around (59.5, 61.487152) with radius 51.5; the capsule
 * body runs from x = 1 to {@link TrioGeometry#capRight()} and y = 1 to 60. Ring and capsule levels
 * follow the same route the charge flow animates, so the two always line up.
 */
public final class TrioRenderer {
    private static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Lightning bolt in a unit box, drawn as height × (0.62 height, height). */
    private static final float[] BOLT = {0.62f, 0f, 0.05f, 0.58f, 0.45f, 0.58f, 0.36f, 1f,
            0.95f, 0.4f, 0.55f, 0.4f};
    /** Part centres of the ring and rect zones TOP, CENTRE, BOTTOM. */
    private static final float[] RING_Y = {27.5f, 61.5f, 95.5f};
    private static final float[] RECT_Y = {26f, 72f, 106f};
    private static final String SAMPLE_CLOCK = "12:30";
    private static final int SAMPLE_MEMORY = 43;
    private static String fontPath = "";
    private static Typeface font = Typeface.DEFAULT;
    private static int fontGeneration;

    private TrioRenderer() {
        // Static utility.
    }

    /** Bumped whenever the custom font changes; text measurers use it as a cache key. */
    public static int fontGeneration() {
        return fontGeneration;
    }

    public static void styleTextView(TextView view, int weight) {
        view.setTypeface(typeface(TrioConfig.get().fontPath, weight));
    }

    /** The custom font file at that weight, or the system font when no file is set or loads. */
    static synchronized Typeface typeface(String path, int weight) {
        String next = path == null ? "" : path;
        if (!next.equals(fontPath)) {
            fontPath = next;
            fontGeneration++;
            Typeface loaded = null;
            try {
                if (!next.isEmpty()) loaded = Typeface.createFromFile(next);
            } catch (RuntimeException unreadable) {
                // A missing or broken file falls back to the system font.
            }
            font = loaded != null ? loaded : Typeface.DEFAULT;
        }
        return Typeface.create(font, Math.max(1, Math.min(1000, weight)), false);
    }

    public static int maxValueSize(TrioAppearance appearance) {
        return Prefs.maxValueSize(appearance.style);
    }

    /** Design units to pixels for a w × h area, with no cap on the scale. */
    public static boolean designTransform(int w, int h, TrioAppearance appearance, float[] out) {
        return TrioSizing.transform(w, h, appearance, Float.MAX_VALUE, out);
    }

    public static boolean chargeFlowActive(TrioSettings s, int level, boolean charging,
            boolean paused) {
        return s.chargeFlow && charging && !paused && level > 0 && level <= 100;
    }

    /**
     * Brightness of the moving band at t (0 tail .. 1 head): flat at gradient 0, a smooth hump at
     * 50. Kept below 0.6 so the band brightens the level colour without washing it out.
     */
    public static float chargeFlowGlow(float t, int gradient) {
        float edge = Math.max(0, Math.min(50, gradient)) / 100f;
        float ramp = edge <= 0f ? 1f : Math.min(1f, Math.min(t, 1f - t) / edge);
        return 0.6f * ramp * ramp * (3f - 2f * ramp);
    }

    /** Whether the glyph shows the clock, so SystemUI's own clock can be hidden. */
    public static boolean drawsClock(TrioState state, TrioAppearance a) {
        if (TrioState.sClockText == null || !a.glyph || !a.slotted) return false;
        for (int code : parts(a, state, TrioState.sMemoryPercent)) if (code == 6) return true;
        return false;
    }

    /** Legacy hosts: the glyph fitted into w × h. */
    public static void drawState(Canvas canvas, int w, int h, TrioState state, TrioSettings s) {
        drawSizedState(canvas, w, h, state, s, Float.MAX_VALUE, true, false);
    }

    /**
     * Draws at most scale pixels per design unit, centred in w × h. Live hosts show only the
     * clock and memory the samplers published; the preview shows sample values instead.
     */
    public static void drawSizedState(Canvas canvas, int w, int h, TrioState state, TrioSettings s,
            float scale, boolean live, boolean animate) {
        TrioAppearance a = TrioAppearance.of(s);
        float[] t = new float[3];
        if (!a.glyph || !TrioSizing.transform(w, h, a, scale, t)) return;
        int save = canvas.save();
        canvas.translate(t[1], t[2]);
        canvas.scale(t[0], t[0]);
        int fg = state.foreground();
        boolean dark = Color.luminance(fg) > 0.5f;
        int memory = TrioState.sMemoryPercent >= 0 || live ? TrioState.sMemoryPercent : SAMPLE_MEMORY;
        String clock = TrioState.sClockText != null || live ? TrioState.sClockText : SAMPLE_CLOCK;
        TrioAppearance.Capsule capsule = a.capsule ? a.capsule(state.level, state.charging,
                state.wifiLevel, type(a, state), memory) : null;
        int[] parts = capsule != null ? capsule.parts : parts(a, state, memory);
        int[] levels = new int[2];
        outSignalLevels(a.dataSimOnly, state.mobileLevel, state.slotLevels, state.dataSlot, levels);
        // Capsule parts on the top and bottom edges open a gap in the outline around them.
        float[] gaps = new float[2];
        for (int z = 0; z < 3 && a.capsule; z += 2) {
            if (parts[z] != 0 && !capsule.dotsIn(TrioZones.Zone.values()[z])) {
                gaps[z / 2] = part(null, s, a, state, parts[z], z, fg, dark, clock, memory) + 3f;
            }
        }
        battery(canvas, s, a, state, fg, dark, gaps, animate);
        for (TrioZones.Zone zone : TrioZones.zonesFor(a)) {
            int z = zone.ordinal();
            if (capsule != null && capsule.dotsIn(zone)) {
                // A lone dot row shows the primary SIM; with rows on both edges the bottom one
                // shows the other SIM.
                boolean second = z == 2 && capsule.dotsIn(TrioZones.Zone.TOP);
                dots(canvas, s, a, TrioGeometry.capDotCx(), z == 0 ? TrioGeometry.capDotTopY()
                        : TrioGeometry.capDotBottomY(), levels[second ? 1 : 0], fg);
            } else if (parts[z] != 0) {
                part(canvas, s, a, state, parts[z], z, fg, dark, clock, memory);
            }
        }
        canvas.restoreToCount(save);
    }

    /** Codes shown per zone ordinal for these readings. */
    private static int[] parts(TrioAppearance a, TrioState st, int memory) {
        String type = type(a, st);
        if (a.capsule) return a.capsule(st.level, st.charging, st.wifiLevel, type, memory).parts;
        if (!a.rect) return a.ring(st.level, st.charging, st.wifiLevel, type, memory).parts;
        TrioAppearance.Rect r = a.rect(st.level, st.charging, st.wifiLevel, type, memory);
        return new int[] {r.bolt ? 4 : r.wifi ? 1 : r.type ? 5 : 0, r.value ? 3 : 0, r.dots ? 2 : 0,
                0, 0};
    }

    private static String type(TrioAppearance a, TrioState st) {
        String type = a.visibleMobileType(st.mobileType == null ? "" : st.mobileType,
                st.wifiPresent);
        return type == null ? "" : type;
    }

    private static void battery(Canvas c, TrioSettings s, TrioAppearance a, TrioState st, int fg,
            boolean dark, float[] gaps, boolean animate) {
        int level = Math.max(0, Math.min(100, st.level));
        int color = levelColor(s, st, fg, dark);
        int save = c.save();
        c.translate(s.batteryDx, s.batteryDy);
        stroke(a.capsule ? a.ringStroke * 0.53f : a.ringStroke,
                a.ring && a.splitMode == 1 && a.splitCap == 0);
        if (a.rect) {
            // The legacy rect shows its level as the lower part of its outline.
            RectF body = new RectF(1f + a.ringStroke / 2f, 1f + a.ringStroke / 2f,
                    119f - a.ringStroke / 2f, 115.4f - a.ringStroke / 2f);
            PAINT.setColor(withAlpha(fg, s.trackAlpha));
            c.drawRoundRect(body, 26f, 26f, PAINT);
            c.clipRect(0f, 116.4f - 115.4f * level / 100f, 120f, 120f);
            PAINT.setColor(color);
            c.drawRoundRect(body, 26f, 26f, PAINT);
        } else {
            float gapUpper = a.capsule ? gaps[0] : 1f, gapLower = a.capsule ? gaps[1] : 1f;
            ChargeFlowRenderer.Route route = ChargeFlowRenderer.buildRoute(a, gapUpper, gapLower, 360f, -90f);
            PAINT.setColor(withAlpha(fg, s.trackAlpha));
            c.drawPath(path(route, 1f), PAINT);
            PAINT.setColor(color);
            if (level > 0) c.drawPath(path(route, level / 100f), PAINT);
            if (animate && chargeFlowActive(s, level, st.charging, st.chargingPaused)) {
                // One lap every two seconds at 100 % speed.
                float head = SystemClock.uptimeMillis() * s.chargeFlowSpeed / 100f % 2000f / 2000f;
                ChargeFlowRenderer.draw(c, level, color, a, head, gapUpper, gapLower, 360f, -90f);
            }
        }
        c.restoreToCount(save);
    }

    /** The route's polyline up to a fraction of its length. */
    private static Path path(ChargeFlowRenderer.Route route, float fraction) {
        Path path = new Path();
        float left = route.length * fraction;
        for (int i = 0; i < route.segments.size() && left > 0f; i++) {
            ChargeFlowRenderer.Segment seg = route.segments.get(i);
            if (i == 0 || seg.first) path.moveTo(seg.x, seg.y);
            float k = Math.min(1f, left / seg.length);
            path.lineTo(seg.x + seg.dx * k, seg.y + seg.dy * k);
            left -= seg.length;
        }
        if (fraction >= 1f && route.closed) path.close();
        return path;
    }

    /** The charged part of the outline, opaque, for the charge flow's coverage mask. */
    public static void drawChargeFlowMask(Canvas mask, int percent, TrioAppearance a, float gapUpper,
            float gapLower, float sweep, float start) {
        stroke(a.capsule ? a.ringStroke * 0.53f : a.ringStroke,
                a.ring && a.splitMode == 1 && a.splitCap == 0);
        PAINT.setColor(Color.BLACK);
        mask.drawPath(path(ChargeFlowRenderer.buildRoute(a, gapUpper, gapLower, sweep, start),
                percent / 100f), PAINT);
    }

    private static int levelColor(TrioSettings s, TrioState st, int fg, boolean dark) {
        if (st.charging || st.chargingPaused) {
            int color = s.roleColors ? speedColor(s, st, dark, false) : fg;
            return st.chargingPaused ? DuoPolicy.pausedColor(color) : color;
        }
        if (!s.roleColors) return fg;
        if (st.powerSave) return dark ? s.lowOnDark : s.lowOnLight;
        if (st.low || st.level <= s.lowThreshold) return dark ? s.criticalOnDark : s.criticalOnLight;
        return fg;
    }

    private static int speedColor(TrioSettings s, TrioState st, boolean dark, boolean bolt) {
        ChargeSpeed speed = st.chargingSpeed == null ? ChargeSpeed.NORMAL : st.chargingSpeed;
        if (speed == ChargeSpeed.NORMAL && st.quickCharging) speed = ChargeSpeed.QUICK;
        int[] colors = bolt
                ? new int[] {s.boltChargingOnDark, s.boltChargingOnLight, s.boltQuickChargingOnDark,
                        s.boltQuickChargingOnLight, s.boltFlashChargingOnDark,
                        s.boltFlashChargingOnLight, s.boltSuperChargingOnDark,
                        s.boltSuperChargingOnLight}
                : new int[] {s.chargingOnDark, s.chargingOnLight, s.quickChargingOnDark,
                        s.quickChargingOnLight, s.flashChargingOnDark, s.flashChargingOnLight,
                        s.superChargingOnDark, s.superChargingOnLight};
        return colors[speed.ordinal() * 2 + (dark ? 0 : 1)];
    }

    /** Centre {x, y}, size factor and widest half-width of a zone's text, in design units. */
    private static float[] place(TrioSettings s, TrioAppearance a, int zone) {
        if (!a.capsule) {
            return new float[] {59.5f, (a.rect ? RECT_Y : RING_Y)[Math.min(zone, 2)],
                    zone == 1 ? 1f : 0.75f, zone == 1 ? 44f : 30f};
        }
        // Top and bottom parts sit on the outline at half size; the columns fill the interior.
        float side = a.ringStroke * 0.53f;
        float cy = TrioGeometry.capInteriorCy(side), w = TrioGeometry.capReadingsWidth(side);
        float left = TrioGeometry.capTextLeft(side), half = w / (a.capsuleColumns == 3 ? 6f : 4f);
        switch (zone) {
            case 0: return new float[] {TrioGeometry.capDotCx(), 1f, 0.5f, 30f};
            case 2: return new float[] {TrioGeometry.capDotCx(), 60f, 0.5f, 30f};
            case 3: return new float[] {left + half + s.capsuleLeftDx, cy + s.capsuleLeftDy, 1f, half};
            case 4: return new float[] {left + w / 2f, cy, 1f, half};
            default: return new float[] {TrioGeometry.capPairCx(side, a) + s.capsuleRightDx,
                    cy + s.capsuleRightDy, 1f, half};
        }
    }

    /**
     * Draws one part centred in its zone, or with a null canvas only measures it. Returns half
     * its width in design units.
     */
    private static float part(Canvas c, TrioSettings s, TrioAppearance a, TrioState st, int code,
            int zone, int fg, boolean dark, String clock, int memory) {
        float[] p = place(s, a, zone);
        float x = p[0], y = p[1], f = p[2], fit = p[3];
        switch (code) {
            case 1: return wifi(c, s, st, x + s.wifiDx, y + s.wifiDy, f, fg);
            case 2: case 7: case 8: {
                int[] levels = new int[2];
                outSignalLevels(a.dataSimOnly, st.mobileLevel, st.slotLevels, st.dataSlot, levels);
                int level = code == 2 ? levels[0] : slot(st, code - 7);
                float dx = code == 2 ? s.mobileDx : code == 7 ? s.sim1Dx : s.sim2Dx;
                float dy = code == 2 ? s.mobileDy : code == 7 ? s.sim1Dy : s.sim2Dy;
                float size = 24f * f * s.signalIconScale / 100f;
                if (c != null && level >= 0) {
                    bars(c, x + dx - size * 0.625f, y + dy - size / 2f, size * 1.25f, size,
                            level, fg, s.signalTrackAlpha);
                }
                return size * 0.625f;
            }
            case 3: return text(c, s, String.valueOf(Math.max(0, st.level)), "", s.valueSize * f,
                    s.valueWeight, x + s.valueDx, y + s.valueDy, fg, fit);
            case 4: {
                float h = 30f * f * s.boltScale / 100f;
                if (c != null) {
                    int color = st.charging && s.roleColors ? speedColor(s, st, dark, true) : fg;
                    PAINT.setStyle(Paint.Style.FILL);
                    PAINT.setColor(st.chargingPaused && s.pausedGrayAll
                            ? DuoPolicy.pausedColor(color) : color);
                    Path bolt = new Path();
                    for (int i = 0; i < BOLT.length; i += 2) {
                        float px = x + s.boltDx + (BOLT[i] - 0.5f) * 0.62f * h;
                        float py = y + s.boltDy + (BOLT[i + 1] - 0.5f) * h;
                        if (i == 0) bolt.moveTo(px, py); else bolt.lineTo(px, py);
                    }
                    bolt.close();
                    c.drawPath(bolt, PAINT);
                }
                return 0.31f * h;
            }
            case 5: return typeText(c, s, type(a, st), s.typeSize * f, x + s.typeDx,
                    y + s.typeDy, fg, fit);
            case 6: return clock == null ? 0f : text(c, s, clock, "", s.clockSize * f,
                    s.clockWeight, x + s.clockDx, y + s.clockDy, fg, fit);
            case 9: return pair(c, s, a, st, x + s.pairX, y + s.pairY, f, fg);
            case 10: return memory < 0 ? 0f : text(c, s, memory + "%", "", s.valueSize * f,
                    s.valueWeight, x + s.valueDx, y + s.valueDy, fg, fit);
            default: return 0f;
        }
    }

    private static int slot(TrioState st, int index) {
        return st.slotLevels == null || st.slotLevels.length <= index ? -1 : st.slotLevels[index];
    }

    /** The network type; its headline ("5G", "LTE") stays full size, a suffix ("A", "+") shrinks. */
    static float typeText(Canvas c, TrioSettings s, String type, float size, float x, float y,
            int fg, float fit) {
        int cut = type.indexOf('G') + 1;
        if (cut <= 0) cut = type.indexOf('+') < 0 ? type.length() : type.indexOf('+');
        return text(c, s, type.substring(0, cut), type.substring(cut), size, s.typeWeight, x, y, fg,
                fit);
    }

    /**
     * Text centred on (x, y), shrunk to at most twice fit wide; the suffix follows at
     * typeSuffixScale %. Returns half the width.
     */
    private static float text(Canvas c, TrioSettings s, String main, String suffix, float size,
            int weight, float x, float y, int fg, float fit) {
        PAINT.setStyle(Paint.Style.FILL);
        PAINT.setColor(fg);
        PAINT.setTypeface(typeface(s.fontPath, weight));
        PAINT.setTextSize(size);
        float mainW = PAINT.measureText(main);
        Paint.FontMetrics fm = PAINT.getFontMetrics();
        float baseline = y - (fm.ascent + fm.descent) / 2f;
        PAINT.setTextSize(size * s.typeSuffixScale / 100f);
        float width = mainW + (suffix.isEmpty() ? 0f : PAINT.measureText(suffix));
        if (width > 2f * fit) {
            return text(c, s, main, suffix, size * 2f * fit / width, weight, x, y, fg, fit * 2f);
        }
        if (c != null) {
            c.drawText(suffix, x - width / 2f + mainW, baseline, PAINT);
            PAINT.setTextSize(size);
            c.drawText(main, x - width / 2f, baseline, PAINT);
        }
        return width / 2f;
    }

    /** Wi-Fi fan: a dot and three arcs, lit by level, with the optional standard badge. */
    private static float wifi(Canvas c, TrioSettings s, TrioState st, float x, float y, float f,
            int fg) {
        float r = 26f * f * s.wifiScale / 100f;
        if (c != null) {
            // Stroke 8 gives arcs a sixth of the fan's radius, spaced two strokes apart.
            float w = r * s.arcStroke / 48f, apex = y + r / 2f;
            for (int i = 0; i < 4; i++) {
                PAINT.setColor(withAlpha(fg, i < st.wifiLevel ? 255 : s.signalTrackAlpha));
                if (i == 0) {
                    PAINT.setStyle(Paint.Style.FILL);
                    c.drawCircle(x, apex - w / 2f, w * 0.75f, PAINT);
                    continue;
                }
                stroke(w, false);
                float radius = r * i / 3f - w / 2f;
                c.drawArc(x - radius, apex - w / 2f - radius, x + radius, apex - w / 2f + radius,
                        225f, 90f, false, PAINT);
            }
            String standard = st.wifiStandard;
            if (s.showWifiStandard && standard != null && !standard.isEmpty()) {
                text(c, s, standard, "", r * 0.45f * s.wifiStandardScale / 100f,
                        s.wifiStandardWeight, x + r * 0.75f + s.wifiStandardDx,
                        y - r * 0.3f + s.wifiStandardDy, fg, Float.MAX_VALUE);
            }
        }
        return r * 0.71f;
    }

    /** Four bars rising left to right inside the box; the first level bars are lit. */
    private static void bars(Canvas c, float left, float top, float w, float h, int level, int fg,
            int trackAlpha) {
        PAINT.setStyle(Paint.Style.FILL);
        float bar = w / 5.2f, gap = (w - 4f * bar) / 3f;
        for (int i = 0; i < 4; i++) {
            PAINT.setColor(withAlpha(fg, i < level ? 255 : trackAlpha));
            float x = left + i * (bar + gap), barTop = top + h * (3 - i) / 4f;
            c.drawRoundRect(x, barTop, x + bar, top + h, bar / 3f, bar / 3f, PAINT);
        }
    }

    /** A capsule dot row: four dots around cx, the first level of them lit. */
    private static void dots(Canvas c, TrioSettings s, TrioAppearance a, float cx, float cy,
            int level, int fg) {
        if (level < 0) return;
        float r = 3.7f * a.dotScaleFactor() * a.signalIconScaleFactor();
        float step = 10.9f * a.signalIconScaleFactor();
        PAINT.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 4; i++) {
            PAINT.setColor(withAlpha(fg, i < level ? 255 : s.signalTrackAlpha));
            c.drawCircle(cx + (i - 1.5f) * step, cy, r, PAINT);
        }
    }

    /**
     * The SIM pair: two dot rows stacked by sim_stack_gap and spread by pair_pitch, bowed by
     * pair_bend unless flat; mirror bows the second row the other way, reverse puts SIM 2 on top
     * and single draws a lone present SIM as one centred row.
     */
    private static float pair(Canvas c, TrioSettings s, TrioAppearance a, TrioState st, float x,
            float y, float f, int fg) {
        float k = f * a.signalIconScaleFactor();
        float dot = 4f * a.dotScaleFactor();
        float span = s.pairPitch * 0.18f * k, stack = a.simStackPitch(dot) * k;
        if (c == null) return span + dot * k;
        int first = slot(st, s.pairReverse == 1 ? 1 : 0), second = slot(st, s.pairReverse == 1 ? 0 : 1);
        boolean single = s.pairSingle == 1 && (first < 0 || second < 0);
        PAINT.setStyle(Paint.Style.FILL);
        for (int row = 0; row < 2; row++) {
            int level = row == 0 ? first : second;
            if (level < 0 && single) continue;
            float bend = (s.pairShape == 1 ? 0f : s.pairBend) * k
                    * (row == 1 && s.pairMirror == 1 ? -1f : 1f);
            float rowY = single ? y : y + (row == 0 ? -stack : stack) / 2f;
            for (int i = 0; i < 4; i++) {
                float u = (i - 1.5f) / 1.5f;
                PAINT.setColor(withAlpha(fg, i < level ? 255 : s.signalTrackAlpha));
                c.drawCircle(x + u * span, rowY - bend * (1f - u * u), dot * k, PAINT);
            }
        }
        return span + dot * k;
    }

    private static void stroke(float width, boolean butt) {
        PAINT.setStyle(Paint.Style.STROKE);
        PAINT.setStrokeWidth(width);
        PAINT.setStrokeCap(butt ? Paint.Cap.BUTT : Paint.Cap.ROUND);
        PAINT.setStrokeJoin(Paint.Join.ROUND);
    }

    private static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (Color.alpha(color) * Math.max(0, Math.min(255, alpha)) / 255 << 24);
    }

    // ---- out-of-ring signal ----

    public static int outSignalHeight(int sizeDp, float density, TrioAppearance appearance) {
        return Math.max(1, Math.round(sizeDp * density));
    }

    public static int outSignalWidth(int heightPx, TrioAppearance appearance) {
        return Math.max(1, Math.round(heightPx * 1.25f));
    }

    /** Bars filling w × h; with a second level they are stacked as two half-height rows. */
    public static void drawOutSignal(Canvas canvas, int w, int h, int level0, int level1, int color,
            TrioAppearance appearance) {
        int track = TrioConfig.get().signalTrackAlpha;
        if (level1 < 0 || !appearance.stackedSignal) {
            bars(canvas, 0f, 0f, w, h, level0, color, track);
            return;
        }
        float row = h * 0.45f;
        bars(canvas, 0f, 0f, w, row, level0, color, track);
        bars(canvas, 0f, h - row, w, row, level1, color, track);
    }

    /** The data SIM alone, or both SIM levels with the primary slot first. */
    public static void outSignalLevels(boolean dataSimOnly, int mobileLevel, int[] slotLevels,
            int dataSlot, int[] out) {
        int[] levels = dataSimOnly || slotLevels == null || slotLevels.length < 2
                ? new int[] {mobileLevel, -1} : DuoPolicy.automaticLevels(slotLevels, dataSlot);
        out[0] = levels[0];
        out[1] = levels[1];
    }

    /**
     * Widens the bounds by the Wi-Fi standard badge where its scale or nudge pushes it out. The
     * badge settings are the module's own: only the status bar clips the glyph to its bounds.
     */
    public static TrioSizing.Bounds includeWifiStandardBounds(TrioAppearance a,
            TrioSizing.Bounds b) {
        TrioSettings s = TrioConfig.get();
        int zone = a.rect ? 0 : -1;
        for (TrioZones.Zone z : TrioZones.zonesFor(a)) {
            for (int code : a.ringZones[z.ordinal()]) if (code == 1 && zone < 0) zone = z.ordinal();
        }
        if (!s.showWifiStandard || zone < 0) return b;
        float[] p = place(s, a, zone);
        float r = 26f * p[2] * s.wifiScale / 100f, size = r * 0.45f * s.wifiStandardScale / 100f;
        float x = p[0] + s.wifiDx + r * 0.75f + s.wifiStandardDx;
        float y = p[1] + s.wifiDy - r * 0.3f + s.wifiStandardDy;
        float left = Math.min(b.x, x - size), top = Math.min(b.y, y - size);
        return new TrioSizing.Bounds(left, top, Math.max(b.x + b.width, x + size) - left,
                Math.max(b.y + b.height, y + size) - top);
    }
}
