// Stand-in for library statics merged under one name: Arrangement.Top and the compose-foundation
// PaddingKt paddings (padding-qDBjuR0$default, padding-VpY3zN4$default).
package unnamed;

import androidx.compose.ui.Modifier;

/** The top arrangement and masked paddings of the sheet. */
public final class LayoutModifiers {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical TOP = LayoutUtils.TOP;

    private LayoutModifiers() {}

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom, mask);
    }

    /** Mask bit 0 leaves horizontal, bit 1 vertical at 0. */
    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return PaddingModifiers.padding(modifier, h, v, h, v, 0);
    }
}
