// Stand-in name for miuix top.yukonga.miuix.kmp.theme.ThemeController.
package unnamed;

/** The theme controller the settings activity remembers. */
public final class ThemeController extends top.yukonga.miuix.kmp.theme.ThemeController {
    public ThemeController() {
        super();
    }
}
