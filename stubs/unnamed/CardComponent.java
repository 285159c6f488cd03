// Stand-in adapter for the miuix Card (R8 dropped cornerRadius, insideMargin and colors from the call).
package unnamed;

import androidx.compose.ui.Modifier;

import top.yukonga.miuix.kmp.basic.CardKt;

/** A card around column content; the default mask covers modifier, radius, margin and colour. */
public final class CardComponent {
    private CardComponent() {}

    public static void card(Modifier modifier, ComposableFunction content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        CardKt.Card(modifier == null ? Modifier.Companion : modifier, 0f, null, 0L, content, composer, changed,
                defaults | 14);
    }
}
