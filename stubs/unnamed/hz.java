// Stand-in for the miuix DropdownEntry (not served): the options of a dropdown and whether it opens.
package unnamed;

import java.util.List;

/** The options (iz) of one dropdown row. */
public final class hz {
    public final List<iz> items;
    public final boolean enabled;

    @SuppressWarnings("unchecked")
    public hz(List<?> items, boolean enabled) {
        this.items = (List<iz>) items;
        this.enabled = enabled;
    }
}
