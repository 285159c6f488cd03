// Stand-in for kotlin.enums.EnumEntriesList (internal to the stdlib): the list ur.u, RuntimeSupport and
// UiCommon return, over the real entries, under both names the code holds it by.
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** The enum's constants in ordinal order. */
public final class y10<E extends Enum<E>> extends AbstractList<E> implements x10<E>, EnumEntryList<E> {
    private final List<E> entries;

    y10(List<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
