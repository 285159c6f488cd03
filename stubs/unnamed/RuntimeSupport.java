// Stand-in for Kotlin stdlib statics merged under one name: LazyKt.lazy(mode, initializer) and
// EnumEntriesKt.enumEntries(values).
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;

/** Lazy values and enum entry lists. */
public final class RuntimeSupport {
    private RuntimeSupport() {}

    public static LazyValue lazy(LazyMode mode, Function0<?> initializer) {
        return AliasValues.lazy(LazyKt.lazy((LazyThreadSafetyMode) (Object) mode, initializer));
    }

    public static <E extends Enum<E>> EnumEntryList enumEntries(E[] values) {
        return new y10<>(EnumEntriesKt.enumEntries(values));
    }
}
