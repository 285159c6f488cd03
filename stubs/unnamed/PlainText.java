// Stand-in adapter for the miuix Text as the minified code calls it (14 of its parameters; the default
// mask keeps the original positions, with style at bit 17).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import top.yukonga.miuix.kmp.basic.TextKt;

/** Text in the theme's colour and style. */
public final class PlainText {
    private PlainText() {}

    public static void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // Bits 0..12 are the parameters in call order; the style bit moves from 17 to 13.
        int mask = (defaults & 0x1FFF) | (((defaults >> 17) & 1) << 13);
        TextKt.Text(text, modifier == null ? Modifier.Companion : modifier, color, fontSize, fontStyle, fontWeight,
                letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
                changed, changed1, mask);
    }
}
