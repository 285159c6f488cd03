/*
 * Draws a glowing band that runs along a charge-indicator outline, filled up to the charge
 * percentage. `draw` looks for a matching `Field` in a three-slot round-robin cache and builds one
 * on a miss. A `Field` turns the outline into a `Route` of straight segments and sizes an
 * offscreen bitmap of at most 512 px on its longer side. It stores, for each pixel, the fraction
 * along the route of the nearest segment. When the percent changes, the mask is redrawn and each
 * covered pixel gets a code from 0 to 2048. Each frame then only rebuilds a 2049-colour palette
 * from `headProgress` and looks colours up by code.
 */
package io.github.aldemex.hyperduo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;

final class ChargeFlowRenderer {
    /**
     * Bitmap filtering smooths the scaled offscreen bitmap when it is stretched onto the
     * destination rectangle.
     */
    private static final Paint BITMAP_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the three most recently built fields; `next` is the slot the next miss overwrites,
     * cycling 0, 1, 2, 0.
     */
    private static final Field[] CACHE = new Field[3];
    private static int next;

    static { BITMAP_PAINT.setFilterBitmap(true); }

    public ChargeFlowRenderer() {}
    public static Paint getBitmapPaint() { return BITMAP_PAINT; }
    public static Route buildRoute(TrioAppearance a, float gapUpper, float gapLower, float sweep, float start) {
        return route(a, gapUpper, gapLower, sweep, start);
    }

    /**
     * Nothing is drawn for a negative `headProgress` or a percent of zero or less, and percents
     * above 100 are drawn as 100. The cache is searched with `Field.matches`, so a change in any
     * compared geometry value builds a new field.
     */
    public static void draw(Canvas canvas, int percent, int color, TrioAppearance a,
                     float headProgress, float gapUpper, float gapLower, float sweep, float start) {
        if (headProgress < 0f || percent <= 0) return;
        Field field = null;
        for (Field candidate : CACHE) if (candidate != null && candidate.matches(a, gapUpper, gapLower, sweep, start)) { field = candidate; break; }
        if (field == null) {
            field = new Field(a, gapUpper, gapLower, sweep, start);
            CACHE[next] = field;
            next = (next + 1) % CACHE.length;
        }
        field.draw(canvas, Math.min(100, percent), color, a, headProgress);
    }

    /**
     * Keeps one outline's bitmaps and per-pixel progress map, plus coverage data for the last
     * percent drawn.
     */
    public static final class Field {
        final TrioAppearance geometry;
        final float gapUpper, gapLower, sweep, start, capRight, stroke, left, top, scale;
        final int width, height;
        final Route route;
        final Bitmap coverage, bitmap;
        final Canvas maskCanvas;
        final RectF destination;
        final float[] progress;
        final int[] pixels;
        /**
         * One colour for each code from 0 to 2048; the alpha bits are left zero and are added per
         * pixel in `draw`.
         */
        final int[] palette = new int[2049];
        /**
         * Parallel arrays over the `count` covered pixels: pixel index, palette code and mask
         * alpha. A `lastPercent` of -1 forces the first draw to build them.
         */
        int[] indices, codes;
        byte[] alpha;
        int count, lastPercent = -1;
        float firstProgress, progressSpan;

        public Field(TrioAppearance a, float gapUpper, float gapLower, float sweep, float start) {
            geometry = a; this.gapUpper = gapUpper; this.gapLower = gapLower; this.sweep = sweep; this.start = start;
            // Capsules use 53% of the ring stroke.
            capRight = TrioGeometry.capRight(); stroke = a.capsule ? a.ringStroke * 0.53f : a.ringStroke;
            route = buildRoute(a, gapUpper, gapLower, sweep, start);
            // The margin is half the stroke plus 2 units, so round caps fit; an empty route gets a
            // 1×1 area.
            float margin = stroke / 2f + 2f, width = route.length > 0f ? route.maxX - route.minX + margin * 2f : 1f;
            float height = route.length > 0f ? route.maxY - route.minY + margin * 2f : 1f;
            left = route.length > 0f ? route.minX - margin : 0f; top = route.length > 0f ? route.minY - margin : 0f;
            // Scale is capped at 2.5 and at 512 px on the longer side. For a 120×62 area, 512/120
            // ≈ 4.27 is capped to 2.5, giving 300×155 pixels.
            scale = Math.min(2.5f, 512f / Math.max(width, height));
            this.width = Math.max(1, (int) Math.ceil(width * scale));
            this.height = Math.max(1, (int) Math.ceil(height * scale));
            coverage = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(coverage);
            maskCanvas.scale(scale, scale);
            maskCanvas.translate(-left, -top);
            // Maps the whole pixel grid back to route units; rounding up the pixel size can make
            // it slightly larger than the route area.
            destination = new RectF(left, top, left + this.width / scale, top + this.height / scale);
            progress = new float[this.width * this.height];
            pixels = new int[progress.length];
            mapProgress();
        }

        /**
         * For each segment, scans the pixels in its padded bounding box and keeps, per pixel, the
         * progress from whichever segment is nearest so far. Pixels in no box keep progress 0.
         */
        private void mapProgress() {
            float[] distance = new float[progress.length];
            Arrays.fill(distance, Float.POSITIVE_INFINITY);
            float margin = stroke / 2f + 2f;
            for (Segment s : route.segments) {
                int x0 = Math.max(0, (int) Math.floor((Math.min(s.x, s.x + s.dx) - margin - left) * scale));
                int x1 = Math.min(width - 1, (int) Math.ceil((Math.max(s.x, s.x + s.dx) + margin - left) * scale));
                int y0 = Math.max(0, (int) Math.floor((Math.min(s.y, s.y + s.dy) - margin - top) * scale));
                int y1 = Math.min(height - 1, (int) Math.ceil((Math.max(s.y, s.y + s.dy) + margin - top) * scale));
                // Never zero, since `Route.line` drops segments shorter than 1e-5.
                float length2 = s.length * s.length;
                for (int y = y0; y <= y1; y++) for (int x = x0; x <= x1; x++) {
                    float px = left + (x + .5f) / scale - s.x, py = top + (y + .5f) / scale - s.y;
                    // Projection parameter: 0 at the segment start, 1 at its end.
                    float local = (px * s.dx + py * s.dy) / length2;
                    float clamp = Math.max(0f, Math.min(1f, local));
                    float dx = px - s.dx * clamp, dy = py - s.dy * clamp;
                    float current = dx * dx + dy * dy, pixelDistance = distance[y * width + x];
                    if (current >= pixelDistance) continue;
                    distance[y * width + x] = current;
                    // Open ends extrapolate past the route; everywhere else the projection is clamped.
                    if (!((local < 0f && s.first) || (local > 1f && s.last))) local = clamp;
                    // Example: offset 10, length 5, route length 100 and local 0.4 give (10 + 2) /
                    // 100 = 0.12.
                    progress[y * width + x] = (s.offset + local * s.length) / route.length;
                }
            }
        }

        /**
         * Must run before colouring, because `indices`, `codes` and `alpha` are sized here from
         * the number of pixels with non-zero mask alpha.
         */
        private void updateCoverage(int percent, TrioAppearance appearance) {
            maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            TrioRenderer.drawChargeFlowMask(maskCanvas, percent, appearance, gapUpper, gapLower, sweep, start);
            coverage.getPixels(pixels, 0, width, 0, 0, width, height);
            count = 0; for (int value : pixels) if ((value >>> 24) != 0) count++;
            indices = new int[count]; codes = new int[count]; alpha = new byte[count];
            // `halfTail` is half the stroke as a fraction of the route, so codes span from before
            // the start to past the head to cover the caps. Stroke 8, length 400 and head 0.5 give
            // 0.01 and a span of 0.52.
            float head = percent / 100f, halfTail = stroke / (route.length * 2f);
            firstProgress = -halfTail; progressSpan = head + halfTail * 2f;
            // `tip` is the segment containing the head position, and `tipX`/`tipY` is the head
            // point on it.
            Segment start = route.segments.get(0), tip = route.at(route.length * head);
            float tipLocal = Math.max(0f, Math.min(1f, (route.length * head - tip.offset) / tip.length));
            float tipX = tip.x + tip.dx * tipLocal, tipY = tip.y + tip.dy * tipLocal;
            int index = 0;
            for (int pixel = 0; pixel < pixels.length; pixel++) {
                int a = pixels[pixel] >>> 24; if (a == 0) continue;
                float value = progress[pixel];
                // Covered pixels mapped outside 0..head lie in a cap. They are re-measured along
                // the start segment or along the tip segment past `head`, whichever of those two
                // points is nearer.
                if (value < 0f || value > head) {
                    float x = left + ((pixel % width) + .5f) / scale, y = top + ((pixel / width) + .5f) / scale;
                    float startDistance = (x - start.x) * (x - start.x) + (y - start.y) * (y - start.y);
                    float tipDistance = (x - tipX) * (x - tipX) + (y - tipY) * (y - tipY);
                    value = startDistance < tipDistance
                            ? ((x - start.x) * start.dx + (y - start.y) * start.dy) / (start.length * route.length)
                            : ((x - tipX) * tip.dx + (y - tipY) * tip.dy) / (tip.length * route.length) + head;
                }
                indices[index] = pixel; alpha[index] = (byte) a;
                // With the example above, `value` = head gives round(0.51 × 2048 / 0.52) = 2009;
                // out-of-range values clamp to 0 or 2048.
                codes[index++] = Math.max(0, Math.min(2048,
                        Math.round((value - firstProgress) * 2048f / progressSpan)));
            }
            // `pixels` is cleared so `draw` can write only the covered entries and leave the rest
            // transparent.
            Arrays.fill(pixels, 0); lastPercent = percent;
        }

        public void draw(Canvas canvas, int percent, int color, TrioAppearance appearance, float headProgress) {
            if (route.length <= 0f) return; if (lastPercent != percent) updateCoverage(percent, appearance);
            // The glow length as a route fraction, never longer than the filled part.
            float head = percent / 100f, tail = Math.min(head, appearance.chargeFlowWidth / 100f);
            // A loop wraps the glow around only when it is fully charged.
            boolean closed = route.closed && percent == 100;
            // Rescales to code units: head 0.5, span 0.52 and width 20 give 0.2 × 1.04 = 0.208.
            if (!closed) tail *= progressSpan / head;
            // As `headProgress` goes from 0 to 1, `tailProgress` moves from `firstProgress - tail`
            // to `firstProgress + progressSpan`, so the band enters and then fully leaves.
            float span = progressSpan + tail, tailProgress = headProgress * span + firstProgress - tail;
            int red = color >> 16 & 255, green = color >> 8 & 255, b = color & 255;
            for (int i = 0; i < palette.length; i++) {
                float visual = firstProgress + progressSpan * i / 2048f;
                // Direction 1 mirrors progress so the band runs from the head back toward the
                // start.
                if (appearance.chargeFlowDirection == 1) visual = head - visual;
                float left;
                if (closed) {
                    // On a closed loop the distance wraps modulo 1, so the band loops with no gap.
                    left = (visual - headProgress) % 1f;
                    if (left < 0f) left += 1f;
                } else {
                    left = visual - tailProgress;
                }
                float glow = left / tail;
                float brightness = glow >= 0f && glow <= 1f
                        ? TrioRenderer.chargeFlowGlow(glow, appearance.chargeFlowGradient) : 0f;
                // Brightness blends each channel toward white: 0 keeps the base colour, and 1
                // gives 255.
                palette[i] = ((Math.round((255 - red) * brightness) + red) << 16)
                        | ((Math.round((255 - green) * brightness) + green) << 8)
                        | (Math.round((255 - b) * brightness) + b);
            }
            int globalAlpha = color >>> 24;
            for (int i = 0; i < count; i++) {
                // Mask alpha is scaled by the colour's alpha: 255 and 128 give (255 × 128 + 127) /
                // 255 = 128.
                pixels[indices[i]] = (((alpha[i] & 255) * globalAlpha + 127) / 255 << 24)
                        | palette[codes[i]];
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            canvas.drawBitmap(bitmap, null, destination, getBitmapPaint());
        }

        /**
         * Compares the values that shape the route. Capsules also compare `capRight`; split mode 1
         * compares every split parameter; other shapes ignore the split fields.
         */
        public boolean matches(TrioAppearance p, float gapUpper, float gapLower, float sweep, float start) {
            TrioAppearance q = geometry;
            return this.gapUpper == gapUpper && this.gapLower == gapLower && this.sweep == sweep && this.start == start
                    && q.capsule == p.capsule && q.ring == p.ring && q.ringStroke == p.ringStroke && q.splitMode == p.splitMode
                    && (p.capsule ? capRight == TrioGeometry.capRight() : p.splitMode != 1
                    || (q.splitCap == p.splitCap && q.splitLink == p.splitLink && q.splitLeftBend == p.splitLeftBend
                    && q.splitRightBend == p.splitRightBend && q.splitLeftDistance == p.splitLeftDistance
                    && q.splitRightDistance == p.splitRightDistance && q.splitLeftHeight == p.splitLeftHeight
                    && q.splitRightHeight == p.splitRightHeight && q.splitLeftTop == p.splitLeftTop
                    && q.splitRightTop == p.splitRightTop && q.splitLeftBottom == p.splitLeftBottom
                    && q.splitRightBottom == p.splitRightBottom && q.splitLeftY == p.splitLeftY
                    && q.splitRightY == p.splitRightY));
        }
    }

    /**
     * A polyline with its running length and bounding box; `finish` must run after the last
     * segment is added.
     */
    public static final class Route {
        final ArrayList<Segment> segments = new ArrayList<>();
        float length, minX = Float.POSITIVE_INFINITY, minY = Float.POSITIVE_INFINITY,
                maxX = Float.NEGATIVE_INFINITY, maxY = Float.NEGATIVE_INFINITY;
        boolean closed;

        private Route() {}

        public void line(float x0, float y0, float x1, float y1) {
            Segment segment = new Segment(x0, y0, x1, y1, length);
            // Degenerate segments are dropped, so every kept segment has a non-zero length.
            if (segment.length < 1e-5f) return;
            segments.add(segment); length += segment.length;
            minX = Math.min(minX, Math.min(x0, x1)); maxX = Math.max(maxX, Math.max(x0, x1));
            minY = Math.min(minY, Math.min(y0, y1)); maxY = Math.max(maxY, Math.max(y0, y1));
        }

        public void arc(float cx, float cy, float rx, float ry, float start, float sweep) {
            // One chord per 2 degrees or less: a 180° sweep becomes 90 chords.
            int steps = Math.max(1, (int) Math.ceil(Math.abs(sweep) / 2f));
            double angle = Math.toRadians(start);
            float previousX = cx + (float) Math.cos(angle) * rx, previousY = cy + (float) Math.sin(angle) * ry;
            for (int i = 1; i <= steps; i++) {
                angle = Math.toRadians(start + sweep * i / steps);
                float x = cx + (float) Math.cos(angle) * rx, y = cy + (float) Math.sin(angle) * ry;
                line(previousX, previousY, x, y);
                previousX = x; previousY = y;
            }
        }

        /**
         * A segment starts a new run when its start is more than 0.01 from the previous segment's
         * end, and that previous segment is then marked `last`.
         */
        public void finish() {
            int runs = 0;
            for (int i = 0; i < segments.size(); i++) {
                Segment current = segments.get(i), previous = i == 0 ? null : segments.get(i - 1);
                current.first = previous == null || Math.hypot(current.x - previous.x - previous.dx,
                        current.y - previous.y - previous.dy) > .01f;
                if (current.first) {
                    runs++;
                    if (previous != null) previous.last = true;
                }
            }
            if (segments.isEmpty()) return;
            Segment start = segments.get(0), end = segments.get(segments.size() - 1);
            end.last = true;
            // A single unbroken run whose end meets its start forms a closed loop.
            closed = runs == 1 && Math.hypot(start.x - end.x - end.dx, start.y - end.y - end.dy) < .01f;
            // A loop has no open ends, so `mapProgress` never extrapolates past them.
            if (closed) start.first = end.last = false;
        }

        /**
         * Returns the first segment whose end reaches `position`, or the last segment if
         * `position` is beyond the route.
         */
        public Segment at(float position) {
            for (Segment segment : segments) if (position <= segment.offset + segment.length) return segment;
            return segments.get(segments.size() - 1);
        }
    }

    public static final class Segment {
        final float x, y, dx, dy, length, offset;
        boolean first, last;

        /**
         * `offset` is the route length before this segment, so offset plus a local distance gives
         * a position along the whole route.
         */
        public Segment(float x0, float y0, float x1, float y1, float offset) {
            x = x0; y = y0; dx = x1 - x0; dy = y1 - y0; length = (float) Math.hypot(dx, dy);
            this.offset = offset;
        }
    }

    /**
     * Builds one of three shapes: a capsule, a split ring of two point branches, or one or two
     * arcs of a ring.
     */
    private static Route route(TrioAppearance a, float gapUpper, float gapLower, float sweep, float start) {
        Route route = new Route();
        if (a.capsule) {
            float cx = TrioGeometry.capRight();
            float leftX = (cx + 1f) / 2f;
            // Each half runs from its gap around one semicircle and back to the opposite gap, with
            // gaps measured either side of `leftX`.
            route.line(leftX - gapLower, 60f, 30.5f, 60f); route.arc(30.5f, 30.5f, 29.5f, 29.5f, 90f, 180f);
            route.line(30.5f, 1f, leftX - gapUpper, 1f);
            route.line(leftX + gapUpper, 1f, cx - 29.5f, 1f); route.arc(cx - 29.5f, 30.5f, 29.5f, 29.5f, 270f, 180f);
            route.line(cx - 29.5f, 60f, leftX + gapLower, 60f);
        } else if (a.ring && a.splitMode == 1) {
            TrioGeometry.SplitRing ring = TrioGeometry.splitRing(a);
            // Each branch has 257 points, hence 256 segments, stored at offset `branch * 257`.
            for (int branch = 0; branch < 2; branch++) for (int i = 1; i <= 256; i++) {
                int index = branch * 257 + i;
                route.line(ring.x[index - 1], ring.y[index - 1], ring.x[index], ring.y[index]);
            }
        } else {
            // The gaps are fractions of the sweep: one arc covers 0..gapUpper and the other
            // gapLower..1. For example, 0.4 and 0.6 on 360 degrees give two 144-degree arcs.
            gapUpper = Math.max(0f, Math.min(1f, gapUpper)); gapLower = Math.max(0f, Math.min(1f, gapLower));
            if (gapUpper > 0f) route.arc(59.5f, 61.487152f, 51.5f, 51.5f, start, sweep * gapUpper);
            if (gapLower < 1f) route.arc(59.5f, 61.487152f, 51.5f, 51.5f, start + sweep * gapLower, sweep * (1f - gapLower));
        }
        route.finish(); return route;
    }
}
