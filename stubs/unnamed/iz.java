// Stand-in for the miuix DropdownItem (not served): one option of a dropdown. R8 kept the synthetic
// defaults constructor; the mask stands for the icon, summary and children, which are never given.
package unnamed;

import kotlin.jvm.functions.Function0;

/** An option: its label, whether it can be picked, whether it is the current one, and its action. */
public final class iz {
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;

    public iz(String text, boolean enabled, boolean selected, Function0 onClick, int mask) {
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }
}
