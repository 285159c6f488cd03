// Stand-in name for kotlin.enums.EnumEntries.
package unnamed;

/** The $ENTRIES list of an enum: the real EnumEntries. */
public interface EnumEntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {}
