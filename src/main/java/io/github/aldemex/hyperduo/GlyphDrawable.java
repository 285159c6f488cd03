/*
 * Puts a GlyphDrawable into the battery view's tint-background field by reflection, so the view's
 * own drawing of that drawable renders the glyph through TrioRenderer. install places or retargets
 * the drawable, and uninstall hands the slot back to the view. draw refreshes the shared
 * TrioState, then renders it with the current TrioConfig. Field lookups and one-time log notes
 * live in static per-class maps and sets.
 */
package io.github.aldemex.hyperduo;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Takes the place of the battery view's tint drawable and draws the glyph from the current state.
 */
final class GlyphDrawable extends Drawable {
    private static final String SLOT = "mTintBgDrawable";
    private static final String LEGACY = "mUseLegacyDrawable";

    // Field lookups are cached per view class, misses included.
    private static final Map<Class<?>, Field> SLOTS = new HashMap<>();
    private static final Map<Class<?>, Field> LEGACIES = new HashMap<>();

    // Each diagnostic is logged once per class.
    private static final Set<Class<?>> MISSING_NOTED = new HashSet<>();
    private static final Set<Class<?>> WRITE_NOTED = new HashSet<>();
    private static final Set<Class<?>> LEGACY_NOTED = new HashSet<>();

    private TrioState state;

    private GlyphDrawable(TrioState state) {
        this.state = state;
    }

    private static Field field(View view, boolean announce) {
        Class<?> type = view.getClass();
        // containsKey, not a null check, decides whether to look the field up, so a class without
        // the field caches null and is never searched again.
        if (!SLOTS.containsKey(type)) {
            SLOTS.put(type, Refl.field(type, SLOT));
        }
        Field field = SLOTS.get(type);
        // Set.add returns false on repeats, so each class is reported once; uninstall passes
        // announce false to stay silent.
        if (field == null && announce && MISSING_NOTED.add(type)) {
            TrioHooks.log(Log.INFO, "glyph: " + type.getName() + " has no " + SLOT);
        }
        return field;
    }

    public static boolean install(View dot, TrioState state) {
        Field slot = field(dot, true);
        if (slot == null) {
            // With no slot, the caller gets true.
            return true;
        }
        boolean legacy = noteLegacy(dot);
        Object previous = Refl.get(slot, dot);
        // A glyph already in the slot is retargeted to the new state instead of replaced, and the
        // legacy flag is returned.
        if (previous instanceof GlyphDrawable) {
            ((GlyphDrawable) previous).state = state;
            return legacy;
        }
        GlyphDrawable drawable = new GlyphDrawable(state);
        Refl.set(slot, dot, drawable);
        // Reading the field back checks that the write took effect, and a mismatch is logged once
        // per class. A fresh install returns true whatever the legacy flag is.
        if (Refl.get(slot, dot) != drawable && WRITE_NOTED.add(dot.getClass())) {
            TrioHooks.log(Log.INFO, "glyph: tint slot write failed, using direct draw");
        }
        return true;
    }

    private static boolean noteLegacy(View dot) {
        Class<?> type = dot.getClass();
        if (!LEGACIES.containsKey(type)) {
            LEGACIES.put(type, Refl.field(type, LEGACY));
        }
        boolean legacy = Refl.getBool(LEGACIES.get(type), dot, false);
        if (legacy && LEGACY_NOTED.add(type)) {
            TrioHooks.log(
                    Log.INFO, "glyph: this build draws the battery from a legacy drawable, using the direct draw path");
        }
        return legacy;
    }

    public static void uninstall(View dot) {
        Field slot = field(dot, false);
        if (slot == null || !(Refl.get(slot, dot) instanceof GlyphDrawable)) {
            return;
        }
        // Tint is cleared and the dark-state handler rerun by name before the slot is emptied,
        // which gives the view the chance to put in a drawable of its own.
        Refl.callByName(dot, "clearTint");
        Refl.callByName(dot, "onDarkChangeInternal");
        // Clear the slot only if the view did not replace the drawable itself.
        if (Refl.get(slot, dot) instanceof GlyphDrawable) {
            Refl.set(slot, dot, null);
        }
    }

    @Override
    public void draw(Canvas c) {
        int width = getBounds().width();
        int height = getBounds().height();
        // Empty bounds skip both the refresh and the render.
        if (width <= 0 || height <= 0) {
            return;
        }
        // The state is refreshed on every draw, before the renderer reads it.
        state.refresh();
        TrioRenderer.drawState(c, width, height, state, TrioConfig.get());
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter filter) {}

    @Override
    public int getOpacity() {
        // TRANSLUCENT tells the framework the glyph may leave pixels transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
