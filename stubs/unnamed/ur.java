// Stand-in for kotlin.enums.EnumEntriesKt.enumEntries(values).
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The entries of a Java enum (Kotlin's $EntriesMappings). */
public final class ur {
    private ur() {}

    public static <E extends Enum<E>> EnumEntries<E> u(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** The miuix colour scheme (LocalColors.current). */
    public static top.yukonga.miuix.kmp.theme.Colors B(androidx.compose.runtime.Composer composer) {
        return composer.consume(top.yukonga.miuix.kmp.theme.MiuixThemeKt.getLocalColors());
    }

    /** The miuix text styles (LocalTextStyles.current). */
    public static top.yukonga.miuix.kmp.theme.TextStyles E(androidx.compose.runtime.Composer composer) {
        return composer.consume(top.yukonga.miuix.kmp.theme.MiuixThemeKt.getLocalTextStyles());
    }
}
