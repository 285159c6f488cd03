// Stand-in name for kotlin.enums.EnumEntries (as EnumEntryList).
package unnamed;

/** The entries list of an enum. */
public interface x10<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {}
