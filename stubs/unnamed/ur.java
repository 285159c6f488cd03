// Stand-in for kotlin.enums.EnumEntriesKt.enumEntries(values), giving the entries as y10.
package unnamed;

import kotlin.enums.EnumEntriesKt;

/** The entries of a Java enum (Kotlin's $EntriesMappings). */
public final class ur {
    private ur() {}

    public static <E extends Enum<E>> x10<E> u(E[] values) {
        return new y10<>(EnumEntriesKt.enumEntries(values));
    }
}
