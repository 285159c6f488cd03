// Stand-in for the miuix dropdown entries (not served): the options of a dropdown and whether it opens.
package top.yukonga.miuix.kmp.basic

/** An option: its label, whether it can be picked, whether it is the current one, and its action. */
class DropdownItem(
    val text: String,
    val enabled: Boolean = true,
    val selected: Boolean = false,
    val onClick: (() -> Any?)? = null,
) {
    /**
     * The defaults constructor as the settings app calls it: the mask stands for the icon, summary and
     * children, which are never given.
     */
    constructor(text: String, enabled: Boolean, selected: Boolean, onClick: (() -> Any?)?, mask: Int) :
        this(text, enabled, selected, onClick)
}

/** The options of one dropdown row, and whether it opens. */
class DropdownEntry(val items: List<DropdownItem>, val enabled: Boolean = true)
