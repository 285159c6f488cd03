/*
 * Lays out a row of parts inward from a leading edge within a space budget. The budget is the
 * native slide minus the gaps. Parts are dropped, by priority or from the end, until their total
 * width fits the budget and the largest nearLeft fits nearMax. A single uniform scale then
 * satisfies both limits, and each visible part is placed by scaled width and advance into a Plan.
 */
package io.github.aldemex.hyperduo;

import unnamed.Errors;

final class OutRingLayout {
    private OutRingLayout() {}

    public static final class Plan {
        /**
         * Near-edge position per part; 0 for dropped parts.
         */
        final float[] near;
        final int[] widths;
        /**
         * Unscaled width of visible parts plus advances and failureWidth; 0 when nothing is
         * visible.
         */
        final int total;
        final int reserve;
        final boolean[] dropped;
        final float scale;

        public Plan(float scale, float[] near, int[] widths, int total, boolean[] dropped) {
            this.scale = scale;
            this.near = near;
            this.widths = widths;
            this.total = total;
            this.dropped = dropped;
            // Room needed after scaling, rounded up; for example, total 101 at scale 0.5 gives
            // 50.5, which becomes 51.
            reserve = (int) Math.ceil(total * scale);
        }
    }

    public static Plan solve(int nativeSlide, int packageGap, int ownGap, int glyphGap,
                      int nearMax, int[] widths, int[] nearLeft, int[] advances,
                      int failureWidth) {
        // Without a priority list, parts are dropped from the highest index down.
        return solve(nativeSlide, packageGap, ownGap, glyphGap, nearMax,
                widths, nearLeft, advances, failureWidth, null);
    }

    public static Plan solve(int nativeSlide, int packageGap, int ownGap, int glyphGap,
                      int nearMax, int[] widths, int[] nearLeft, int[] advances,
                      int failureWidth, int[] dropPriority) {
        // All metric arrays are parallel. On a mismatch this reports through Errors.fail and
        // returns null if that call returns.
        if (widths.length != nearLeft.length || widths.length != advances.length) {
            Errors.fail("strip metrics have different lengths");
            return null;
        }
        // For example, nativeSlide 100, ownGap 10, packageGap 4 and glyphGap 6 give lead 90,
        // minGap 6 and ringBudget 84.
        float lead = Math.max(0, nativeSlide - Math.max(0, ownGap));
        float minGap = Math.max(Math.max(0, packageGap), glyphGap);
        float ringBudget = Math.max(0F, lead - minGap);
        float maxNear = Math.max(0, nearMax);
        boolean[] dropped = new boolean[widths.length];
        for (int i = 0; i < widths.length; i++) {
            // Parts with zero or negative width start dropped and never count.
            dropped[i] = widths[i] <= 0;
        }
        int total = failureWidth;
        int visible = 0;
        int maxPackageNear = 0;
        while (true) {
            // Each pass rebuilds the total from a non-negative failureWidth over the parts still
            // visible.
            total = Math.max(0, failureWidth);
            visible = 0;
            maxPackageNear = 0;
            for (int i = 0; i < widths.length; i++) {
                if (dropped[i]) continue;
                visible++;
                total += widths[i] + Math.max(0, advances[i]);
                maxPackageNear = Math.max(maxPackageNear, nearLeft[i]);
            }
            boolean spaceFits = total <= ringBudget;
            boolean labelFits = maxPackageNear <= maxNear;
            // Set after the fit test, so an all-dropped row reports 0 even when failureWidth is
            // positive.
            if (visible == 0) total = 0;
            // Stops once both limits fit, when at most one part is left (the last part is never
            // dropped), or when nothing remains to drop.
            if ((spaceFits && labelFits) || visible <= 1 || !dropLowest(dropped, dropPriority)) {
                break;
            }
        }
        // For example, total 120 in budget 84 gives 0.7. A maxPackageNear of 50 against maxNear 40
        // allows 0.8, so the smaller value, 0.7, wins.
        float scale = total > 0 ? Math.min(1F, ringBudget / total) : 1F;
        if (maxPackageNear > 0) scale = Math.min(scale, maxNear / maxPackageNear);
        scale = Math.max(0F, Math.min(1F, scale));

        int[] visibleWidths = new int[widths.length];
        float[] visibleNear = new float[widths.length];
        for (int i = 0; i < widths.length; i++) {
            visibleWidths[i] = dropped[i] ? 0 : widths[i];
        }
        // Place each visible part inward from the leading edge.
        float direction = lead;
        for (int i = 0; i < visibleWidths.length; i++) {
            if (visibleWidths[i] <= 0) continue;
            // Each part steps inward by its scaled advance from the previous part's far edge. With
            // lead 90, advance 4, width 20 and scale 0.5, the near edge is 88 and the next part
            // starts from 78. failureWidth counts in total but is not placed.
            visibleNear[i] = direction - Math.max(0, advances[i]) * scale;
            direction = visibleNear[i] - visibleWidths[i] * scale;
        }

        return new Plan(scale, visibleNear, visibleWidths, total, dropped);
    }

    /**
     * Drops the first listed priority index that is in range and still visible, and otherwise the
     * highest visible index. Returns false only when every part is already dropped.
     */
    private static boolean dropLowest(boolean[] dropped, int[] dropPriority) {
        if (dropPriority != null) {
            for (int index : dropPriority) {
                if (index < 0 || index >= dropped.length || dropped[index]) continue;
                dropped[index] = true;
                return true;
            }
        }
        for (int i = dropped.length - 1; i >= 0; i--) {
            if (dropped[i]) continue;
            dropped[i] = true;
            return true;
        }
        return false;
    }
}
