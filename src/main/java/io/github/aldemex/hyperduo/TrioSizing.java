/*
 * Works out the drawing-space box that an appearance occupies and turns it into pixel sizes and a
 * fitting transform. `bounds` is the single entry point to the box: it checks a four-slot static
 * cache keyed by appearance identity and font generation, and on a miss builds the box through
 * `uncachedBounds` and `baseBounds`. `measure` and `transform` both start from that box. The
 * capsule length is pushed into `TrioGeometry` before any geometry query is made.
 */
package io.github.aldemex.hyperduo;

import java.util.Arrays;

public final class TrioSizing {
    /**
     * Index of the slot the next cache miss overwrites. It advances modulo 4 and is not moved by
     * hits, so entries are replaced in insertion order.
     */
    private static int nextBounds;
    /**
     * Parallel arrays: one index holds the key, its bounds and the font generation it was computed
     * under. Keys are compared by reference, not equality.
     */
    private static final TrioAppearance[] BOUNDS_KEYS = new TrioAppearance[4];
    private static final Bounds[] BOUNDS_CACHE = new Bounds[4];
    private static final int[] BOUNDS_FONTS = new int[4];

    public static final class Bounds {
        final float x;
        final float y;
        final float width;
        final float height;

        public Bounds(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * `width` and `height` are pixels, capped by the limits passed to `measure`. `scale` maps
     * drawing units to pixels, and `effectivePercent` is that scale as a percentage of the nominal
     * unit.
     */
    public static final class Metrics {
        public final int width;
        public final int height;
        public final float scale;
        public final float effectivePercent;
        public final boolean limited;

        public Metrics(int width, int height, float scale, float effectivePercent, boolean limited) {
            this.width = width;
            this.height = height;
            this.scale = scale;
            this.effectivePercent = effectivePercent;
            this.limited = limited;
        }
    }

    private TrioSizing() {
        // Static utility.
    }

    /**
     * A split ring, when built, replaces the capsule box. Otherwise capsules start from a fixed
     * box and widen for sim pairs and signal dots, and rect and other shapes use fixed boxes.
     * Every branch goes through `includeWifiStandardBounds`.
     */
    private static Bounds baseBounds(TrioAppearance appearance) {
        TrioGeometry.setCapsuleLength(appearance.capsuleLength);
        TrioGeometry.SplitRing split = (appearance.ring
                && (appearance.splitMode == 1
                        || appearance.drawsSimPair()
                        || appearance.signalIconScale != 100))
                ? TrioGeometry.splitRing(appearance) : null;
        float minX = -3.2399998f;
        float maxX = TrioGeometry.capInkW() + -3.2399998f;
        float minY = -12.24f;
        float maxY = 73.24f;
        if (appearance.capsule && appearance.drawsSimPair()) {
            float dotRadius = 4f * appearance.dotScaleFactor();
            float stackH = appearance.simStackPitch(dotRadius);
            float simRadius = dotRadius + appearance.pairPitch * 18f / 100f;
            float simOuter = simRadius * appearance.signalIconScaleFactor();
            // Vertical half-extent of a pair stack: half the stack, plus the dot radius, plus the
            // absolute bend unless `pairShape` is 1, all scaled by the icon factor.
            float simStackR = (stackH / 2f + dotRadius
                    + (appearance.pairShape == 1
                            ? 0f : Math.abs(appearance.pairBend)))
                    * appearance.signalIconScaleFactor();
            // Only zones containing slot 9 widen the box. Zone 0 centres below the dot top, zone 2
            // above the dot bottom, and zone 1 uses the interior centre. For example, with dot
            // factor 1 and `pairPitch` 50, `simRadius` = 4 + 9 = 13 before icon scaling.
            for (int s = 0; s < 3; s++) {
                boolean hasPair = false;
                for (int slot : appearance.ringZones[s]) {
                    if (slot == 9) hasPair = true;
                }
                if (!hasPair) continue;
                float slotCenterY = s == 0
                        ? TrioGeometry.capDotTopY() + stackH / 2f
                        : s == 2
                                ? TrioGeometry.capDotBottomY() - stackH / 2f
                                : TrioGeometry.capInteriorCy(
                                        appearance.ringStroke * 0.53f)
                                        + appearance.capsuleRightDy;
                float slotCenterX = s == 1
                        ? TrioGeometry.capPairCx(appearance.ringStroke * 0.53f, appearance)
                                + appearance.capsuleRightDx
                        : TrioGeometry.capDotCx();
                minX = Math.min(minX, appearance.pairX
                        + slotCenterX - simOuter);
                maxX = Math.max(maxX, slotCenterX
                        + appearance.pairX + simOuter);
                minY = Math.min(minY, appearance.pairY
                        + slotCenterY - simStackR);
                maxY = Math.max(maxY, slotCenterY
                        + appearance.pairY + simStackR);
            }
        }
        // The dots widen the box symmetrically about `capDotCx` by `dotX` + `dotR`, and reach
        // `dotR` above the top dot and below the bottom dot.
        if (appearance.capsule && appearance.signalDots()) {
            float dotR = 3.7f * appearance.dotScaleFactor()
                    * appearance.signalIconScaleFactor();
            float dotX = 16.349998f * appearance.signalIconScaleFactor();
            minX = Math.min(minX,
                    TrioGeometry.capDotCx() - (dotX + dotR));
            maxX = Math.max(maxX,
                    TrioGeometry.capDotCx() + (dotX + dotR));
            minY = Math.min(minY,
                    TrioGeometry.capDotTopY() - dotR);
            maxY = Math.max(maxY,
                    TrioGeometry.capDotBottomY() + dotR);
        }
        if (split != null) {
            return TrioRenderer.includeWifiStandardBounds(appearance,
                    new Bounds(split.minX, split.minY,
                            split.width(), split.height()));
        }
        if (appearance.capsule) {
            return TrioRenderer.includeWifiStandardBounds(appearance,
                    new Bounds(minX, minY, maxX - minX, maxY - minY));
        }
        if (appearance.rect) {
            return TrioRenderer.includeWifiStandardBounds(appearance,
                    new Bounds(1f, 1f, 118f, 114.4f));
        }
        return TrioRenderer.includeWifiStandardBounds(appearance,
                new Bounds(0f, 1.9871521f, 119f, 119f));
    }

    /**
     * A hit needs the same object and the same font generation, so a font change makes old entries
     * miss without clearing them. The method is synchronized because the cache arrays and slot
     * counter are static.
     */
    public static synchronized Bounds bounds(TrioAppearance appearance) {
        TrioGeometry.setCapsuleLength(appearance.capsuleLength);
        int fontEpoch = TrioRenderer.fontGeneration();
        for (int i = 0; i < BOUNDS_KEYS.length; i++) {
            if (BOUNDS_KEYS[i] == appearance && BOUNDS_FONTS[i] == fontEpoch) {
                return BOUNDS_CACHE[i];
            }
        }
        Bounds value = uncachedBounds(appearance);
        int slot = nextBounds;
        BOUNDS_KEYS[slot] = appearance;
        BOUNDS_FONTS[slot] = fontEpoch;
        BOUNDS_CACHE[slot] = value;
        nextBounds = (slot + 1) % BOUNDS_KEYS.length;
        return value;
    }

    /**
     * With every key null, no lookup can hit, because `bounds` has already dereferenced its
     * argument before searching.
     */
    public static synchronized void clearCaches() {
        Arrays.fill(BOUNDS_KEYS, null);
        Arrays.fill(BOUNDS_CACHE, null);
        nextBounds = 0;
    }

    /**
     * Returns all-zero Metrics for a null appearance, a non-finite or non-positive scale, or
     * non-positive limits. For a rect at `userScale` 1, `unit` = 20/114.4 ≈ 0.175 and `overflow` ≈
     * 22.9 drawing units, which is 4 pixels at `unit`.
     */
    public static Metrics measure(TrioAppearance appearance, float userScale,
            int maxHeight, int maxWidth) {
        if (appearance == null || !Float.isFinite(userScale) || userScale <= 0f
                || maxWidth <= 0 || maxHeight <= 0) {
            return new Metrics(0, 0, 0f, 0f, false);
        }
        Bounds bounds = bounds(appearance);
        float nominalH = appearance.capsule
                ? 67.479996f
                : appearance.rect ? 114.4f : 119f;
        float unit = (appearance.capsule ? 15f : 20f)
                * userScale / nominalH;
        float target = unit * appearance.glyphFit();
        float overflow = appearance.capsule
                ? 0f : 4f * userScale / unit;
        // Content height is fitted to maxHeight, and content width plus overflow to maxWidth. The
        // width and height below are capped by the same limits.
        float scale = Math.min(
                target,
                Math.min(maxHeight / bounds.height,
                        maxWidth / (bounds.width + overflow)));
        float effectivePercent = scale / unit;
        float intendedWidth = appearance.capsule
                ? TrioGeometry.capInkW() * unit : 24f * userScale;
        float intendedHeight = appearance.capsule
                ? 85.479996f * unit : 20f * userScale;
        // The size is never below the intended size before the cap. The 0.001 stops a value just
        // over an integer from gaining a pixel: 24.0005 gives ceil(23.9995) = 24.
        int width = Math.min(maxWidth, (int) Math.ceil(
                Math.max(intendedWidth,
                        (bounds.width + overflow) * scale) - 0.001f));
        int height = Math.min(maxHeight, (int) Math.ceil(
                Math.max(intendedHeight, bounds.height * scale) - 0.001f));
        // Marked limited only when the limits pulled the scale below `target` by more than 0.0001.
        return new Metrics(width, height, scale, 100f * effectivePercent,
                scale + 0.0001f < target);
    }

    /**
     * Writes scale, x offset and y offset into `out` so the box is centred in width × height.
     * Unlike in `measure`, `userScale` is used directly as the scale ceiling. Invalid input
     * returns false and leaves `out` untouched.
     */
    public static boolean transform(int width, int height,
            TrioAppearance appearance, float userScale, float[] out) {
        if (width <= 0 || height <= 0 || appearance == null
                || out == null || out.length < 3 || userScale <= 0f) {
            return false;
        }
        Bounds bounds = bounds(appearance);
        float scale = Math.min(userScale,
                Math.min(width / bounds.width,
                        height / bounds.height));
        out[0] = scale;
        // For example, a box of 0, 0, 100, 50 in a 200 × 200 area with `userScale` 1 gives scale
        // 1, x offset 50 and y offset 75. Subtracting `x`·scale moves the box origin onto that
        // offset.
        out[1] = (width - bounds.width * scale) / 2f
                - bounds.x * scale;
        out[2] = (height - bounds.height * scale) / 2f
                - bounds.y * scale;
        return true;
    }

    /**
     * The reserves pad both sides, so base width 100 with left 5 becomes x − 5 and width 110. The
     * base object is returned as is when both reserves are zero.
     */
    private static Bounds uncachedBounds(TrioAppearance appearance) {
        Bounds base = baseBounds(appearance);
        float left = appearance.horizontalReserve();
        float top = appearance.verticalReserve();
        if (left == 0f && top == 0f) return base;
        return new Bounds(base.x - left, base.y - top,
                base.width + left * 2f, base.height + top * 2f);
    }
}
