// Stand-in for library statics merged under one name: Arrangement.Top and compose-foundation
// PaddingKt.padding-qDBjuR0$default (as PaddingModifiers.padding).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

/** The top arrangement and masked padding of the part sheet's sections. */
public final class LayoutUtils {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    private LayoutUtils() {}

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom, mask);
    }
}
