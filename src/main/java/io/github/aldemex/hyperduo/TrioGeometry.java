package io.github.aldemex.hyperduo;

/**
 * Capsule metrics and the split-ring outline, in design units. The capsule body runs from x = 1
 * to {@link #capRight()} and y = 1 to 60 with end radius 29.5; its length setting is shared
 * process-wide because sizing, hit-testing and drawing read it without an appearance at hand.
 */
public final class TrioGeometry {
    /** Half the widest capsule stroke (16 × 0.53 / 2): the ink reaches this far past the body. */
    private static final float INK = 4.24f;
    private static volatile float capRight = 119f;
    private static SplitRing lastRing;
    private static TrioAppearance lastKey;

    private TrioGeometry() {
        // Static utility.
    }

    /** Capsule length setting −30..60 lengthens or shortens the body from its 118-unit default. */
    public static void setCapsuleLength(int lengthSetting) {
        capRight = 119f + Math.max(-30, Math.min(60, lengthSetting));
    }

    public static float capRight() {
        return capRight;
    }

    public static float capInkW() {
        return capRight + 2f * INK - 1f;
    }

    public static float capDotCx() {
        return (1f + capRight) / 2f;
    }

    /** Dot rows sit just clear of the outline, inside the −12.24..73.24 box. */
    public static float capDotTopY() {
        return -8f;
    }

    public static float capDotBottomY() {
        return 69f;
    }

    public static float capInteriorTop(float side) {
        return 1f + side;
    }

    public static float capInteriorBottom(float side) {
        return 60f - side;
    }

    public static float capInteriorCy(float side) {
        return (capInteriorTop(side) + capInteriorBottom(side)) / 2f;
    }

    /** The readings area keeps clear of the rounded ends, so text does not touch the curve. */
    public static float capTextLeft(float side) {
        return 10f + side;
    }

    public static float capReadingsWidth(float side) {
        return capRight - 9f - side - capTextLeft(side);
    }

    public static float capColumnEdge(float side, int column) {
        return capTextLeft(side) + capReadingsWidth(side) * column / 3f;
    }

    /** Centre of the right-hand (CENTRE) column, where an interior SIM pair is placed. */
    public static float capPairCx(float side, TrioAppearance appearance) {
        int columns = appearance.capsuleColumns == 3 ? 3 : 2;
        return capTextLeft(side) + capReadingsWidth(side) * (2f * columns - 1f) / (2f * columns);
    }

    /**
     * The ring as two branches of 257 points: left from bottom to top, right from top to bottom,
     * so a route along them runs clockwise. Split mode 1 bends each branch as a bracket from the
     * split_* settings (the right one mirrors the left while split_link is on); otherwise the
     * branches are the two halves of the 51.5-radius ring.
     */
    public static synchronized SplitRing splitRing(TrioAppearance a) {
        if (lastKey == a && lastRing != null) return lastRing;
        SplitRing ring = new SplitRing();
        boolean link = a.splitLink != 0;
        for (int branch = 0; branch < 2; branch++) {
            boolean left = branch == 0 || link;
            float d = left ? a.splitLeftDistance : a.splitRightDistance;
            float bend = left ? a.splitLeftBend : a.splitRightBend;
            float h = (left ? a.splitLeftHeight : a.splitRightHeight) / 2f;
            float top = (left ? a.splitLeftTop : a.splitRightTop) / 80f * h;
            float bottom = (left ? a.splitLeftBottom : a.splitRightBottom) / 80f * h;
            float cy = 61.487152f + (left ? a.splitLeftY : a.splitRightY);
            float side = branch == 0 ? -1f : 1f;
            for (int i = 0; i <= 256; i++) {
                float t = i / 256f;
                float x, y;
                if (a.splitMode == 1) {
                    // Cubic from the bottom end over two controls pulled out by bend.
                    float u = branch == 0 ? t : 1f - t, v = 1f - u;
                    float off = v * v * v * d + 3f * v * u * (v + u) * (d + bend) + u * u * u * d;
                    x = 59.5f + side * off;
                    y = cy + v * v * v * h + 3f * v * v * u * (h - bottom)
                            + 3f * v * u * u * (top - h) - u * u * u * h;
                } else {
                    double angle = Math.toRadians(90 + 180 * (branch + t));
                    x = 59.5f + 51.5f * (float) Math.cos(angle);
                    y = 61.487152f + 51.5f * (float) Math.sin(angle);
                }
                ring.x[branch * 257 + i] = x;
                ring.y[branch * 257 + i] = y;
            }
        }
        // Padded by half the widest stroke, like the plain ring's 119-unit box.
        float maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        ring.minX = ring.minY = Float.MAX_VALUE;
        for (int i = 0; i < 514; i++) {
            ring.minX = Math.min(ring.minX, ring.x[i] - 8f);
            ring.minY = Math.min(ring.minY, ring.y[i] - 8f);
            maxX = Math.max(maxX, ring.x[i] + 8f);
            maxY = Math.max(maxY, ring.y[i] + 8f);
        }
        ring.maxX = maxX;
        ring.maxY = maxY;
        lastKey = a;
        lastRing = ring;
        return ring;
    }

    public static synchronized void clearCaches() {
        lastKey = null;
        lastRing = null;
    }

    public static final class SplitRing {
        public float minX, minY;
        float maxX, maxY;
        public final float[] x = new float[514];
        public final float[] y = new float[514];

        public float width() {
            return maxX - minX;
        }

        public float height() {
            return maxY - minY;
        }
    }
}
