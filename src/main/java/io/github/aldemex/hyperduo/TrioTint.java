/*
 * Chooses a colour for a view from status-bar tint inputs. `Inputs` keeps copies of the dark
 * areas, and `colour` asks `inAreas` whether the view lies in one before picking between tint,
 * dark, light and white.
 */
package io.github.aldemex.hyperduo;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

final class TrioTint {
    private TrioTint() {
        // Static utility.
    }

    public static final class Inputs {
        final ArrayList<Rect> areas = new ArrayList<>();
        final float intensity;
        final int tint;
        final int light;
        final int dark;
        final boolean useTint;

        /**
         * Only `Rect` elements of a Collection are copied. Any other input leaves the list empty,
         * which `inAreas` treats as covering every view.
         */
        public Inputs(Object rawAreas, float intensity,
                int tint, int light, int dark, boolean useTint) {
            if (rawAreas instanceof Collection) {
                for (Object area : (Collection<?>) rawAreas) {
                    if (area instanceof Rect) {
                        this.areas.add(new Rect((Rect) area));
                    }
                }
            }
            this.intensity = intensity;
            this.tint = tint;
            this.light = light;
            this.dark = dark;
            this.useTint = useTint;
        }

        public int colour(View view) {
            boolean maskSaysDark = inAreas(areas, view);
            // With tinting on, the tint applies inside areas and white outside. Otherwise dark
            // applies only inside areas with positive intensity, and light in all other cases. A
            // result of 0 becomes opaque white.
            int requested = useTint ? (maskSaysDark ? tint : 0xffffffff)
                    : maskSaysDark && intensity > 0f ? dark : light;
            return requested == 0 ? 0xffffffff : requested;
        }
    }

    /**
     * True for an empty list, a null view, any empty area, or an area starting at or above y 0
     * that covers over half the view's width. For a view at x 100 with width 40 and an area from
     * 110 to 200, the overlap is 30 and 60 > 40.
     */
    public static boolean inAreas(Collection<Rect> areas, View view) {
        if (areas.isEmpty() || view == null) return true;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int right = left + view.getWidth();
        for (Rect area : areas) {
            if (area.isEmpty()) return true;
            int overlapWidth = Math.max(0, Math.min(right, area.right) - Math.max(left, area.left));
            if (overlapWidth * 2 > view.getWidth() && area.top <= 0) return true;
        }
        return false;
    }
}
