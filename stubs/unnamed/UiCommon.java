// Stand-in for two library statics merged under one name: kotlin EnumEntriesKt.enumEntries and the
// miuix CircularProgressIndicator (R8 dropped colours and the default mask).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import top.yukonga.miuix.kmp.basic.CircularProgressIndicatorKt;

/** Enum entry lists and the indeterminate progress indicator. */
public final class UiCommon {
    private UiCommon() {}

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** A zero stroke width stands for the default one. */
    public static void progressIndicator(Float progress, Modifier modifier, float strokeWidth, float size,
            androidx.compose.runtime.Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (strokeWidth == 0f ? 4 : 0);
        CircularProgressIndicatorKt.CircularProgressIndicator(progress,
                modifier == null ? Modifier.Companion : modifier, strokeWidth, size, composer, changed, defaults);
    }
}
