package io.github.aldemex.hyperduo;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

/**
 * What the feature code shares with the hook side: the framework logger, host invalidation and
 * the rules of the labels beside the glyph (readouts and network type).
 */
final class TrioHooks {
    private TrioHooks() {
    }

    private static final String TAG = "ColorDuo";
    /** The order the outside slots give way in, by out code: type, then signal, then readouts. */
    private static final int[] DROP_CODES = {3, 1, 2};

    private static volatile HookRuntime logger;

    static void useLogger(HookRuntime runtime) {
        logger = runtime;
    }

    /** Logs through the framework once the hooks are installed, to logcat before. */
    static void log(int priority, String message) {
        HookRuntime runtime = logger;
        if (runtime != null) {
            runtime.log(priority, TAG, message);
        } else {
            Log.println(priority, TAG, message);
        }
    }

    static void invalidateHosts() {
        ColorOsHooks.invalidateHosts();
    }

    static void refreshView(View view) {
        view.invalidate();
    }

    /**
     * The readouts as shown: charging power while charging, then the battery temperature (only
     * while charging if so set), one per line; "" when neither has a reading.
     */
    static String perfText(TrioAppearance appearance) {
        StringBuilder text = new StringBuilder();
        float power = TrioState.sChargePowerW;
        if (appearance.perfPower && TrioState.sChargingAttached && !Float.isNaN(power)) {
            text.append(String.format(Locale.ROOT, "%.1fW", power));
        }
        int temperature = TrioState.sBatteryTempC;
        if (appearance.perfTemp && (!appearance.perfTempChargingOnly || TrioState.sChargingAttached)
                && temperature != Integer.MIN_VALUE) {
            if (text.length() > 0) text.append('\n');
            text.append(temperature).append("°C");
        }
        return text.toString();
    }

    /**
     * Width for the readouts measured with every digit as the widest one, so the row doesn't
     * shift each time a digit changes.
     */
    static int perfWidth(PerfLabel label, String text) {
        Paint paint = label.getPaint();
        char widest = '0';
        for (char digit = '1'; digit <= '9'; digit++) {
            if (paint.measureText(String.valueOf(digit)) > paint.measureText(String.valueOf(widest))) {
                widest = digit;
            }
        }
        float width = 0f;
        for (String line : text.split("\n")) {
            width = Math.max(width, paint.measureText(line.replaceAll("[0-9]", String.valueOf(widest))));
        }
        return (int) Math.ceil(width) + label.getPaddingLeft() + label.getPaddingRight();
    }

    /**
     * Text size that fits the readout lines into the glyph's height, each line given 1.35 times
     * the size as in the settings preview, times the readout size setting.
     */
    static float perfTextSize(String text, ColorOsReadings row, View glyphHost) {
        float height = glyphHost != null && glyphHost.getHeight() > 0 ? glyphHost.getHeight()
                : 20f * row.getResources().getDisplayMetrics().density;
        return height * 0.82f / (lineCount(text) * 1.35f) * TrioConfig.get().perfScale / 100f;
    }

    /** Two readout lines sit 1.3 sizes apart, as in the settings preview; one line is left as is. */
    static float perfLineSpacing(PerfLabel label, String text, ColorOsReadings row) {
        float natural = label.getPaint().getFontSpacing();
        return lineCount(text) < 2 || natural <= 0f ? 1f : 1.3f * label.getTextSize() / natural;
    }

    private static int lineCount(String text) {
        return Math.max(1, text.split("\n").length);
    }

    /** {left, right} margins of the network type label in px. */
    static int[] outLabelMargins(ColorOsReadings row) {
        float density = row.getResources().getDisplayMetrics().density;
        TrioSettings settings = TrioConfig.get();
        return new int[]{Math.round(settings.outTypeMarginLeft * density),
                Math.round(settings.outTypeMarginRight * density)};
    }

    /** The advance before an outside slot: the signal has its own margin, the others {@code gap}. */
    static int outGapFor(int outCode, ColorOsReadings row, int gap) {
        if (outCode != 1) return gap;
        return Math.round(TrioConfig.get().outSignalMargin * row.getResources().getDisplayMetrics().density);
    }

    /** Slot indices into {@code outOrder} in the order they give way when space runs short. */
    static int[] outRingDropOrder(TrioAppearance appearance) {
        int[] order = appearance.outOrder;
        int[] drop = new int[order.length];
        int count = 0;
        for (int code : DROP_CODES) {
            for (int slot = 0; slot < order.length; slot++) {
                if (order[slot] == code) drop[count++] = slot;
            }
        }
        return Arrays.copyOf(drop, count);
    }

    /**
     * Sets the network type with its suffix (what follows the "G" of "5GA" or "4G+", or the
     * trailing "+" of "LTE+") at {@code suffixScale} percent of the text size.
     */
    static void applyOutTypeText(OutTypeLabel label, CharSequence text, int suffixScale) {
        int cut = TextUtils.indexOf(text, 'G') + 1;
        if (cut == 0) {
            cut = text.length();
            while (cut > 0 && text.charAt(cut - 1) == '+') cut--;
        }
        if (cut > 0 && cut < text.length() && suffixScale != 100) {
            SpannableString styled = new SpannableString(text);
            styled.setSpan(new RelativeSizeSpan(suffixScale / 100f), cut, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setText(styled);
        } else {
            label.setText(text);
        }
        label.suffixScale = suffixScale;
    }

    /** The readouts label; remembers the weight and font it was styled with. */
    public static class PerfLabel extends TextView {
        int weight = -1;
        int fontGeneration = -1;

        public PerfLabel(Context context) {
            super(context);
        }

        /** Applies the readouts' offset setting, in dp. */
        void syncOffset() {
            TrioSettings settings = TrioConfig.get();
            float density = getResources().getDisplayMetrics().density;
            setTranslationX(settings.perfDx * density);
            setTranslationY(settings.perfDy * density);
        }
    }

    /** The outside network type label; remembers its weight, font and suffix scale. */
    public static class OutTypeLabel extends TextView {
        int appliedWeight = -1;
        int fontGeneration = -1;
        int suffixScale = -1;

        public OutTypeLabel(Context context) {
            super(context);
        }

        /** Applies the type's offset setting, in dp. */
        void syncOffset() {
            TrioSettings settings = TrioConfig.get();
            float density = getResources().getDisplayMetrics().density;
            setTranslationX(settings.typeDx * density);
            setTranslationY(settings.typeDy * density);
        }
    }
}
