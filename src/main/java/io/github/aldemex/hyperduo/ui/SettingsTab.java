/*
 * Lists the three settings-screen tabs in the order Drawing, Parts, About. Each pairs a string
 * resource for its label with the Route singleton it opens, and getEntries returns them in that
 * declaration order.
 */
package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SettingsTab {
    Drawing(R.string.tab_home, Route.Drawing.INSTANCE),
    Parts(R.string.tab_parts, Route.Parts.INSTANCE),
    About(R.string.about_title, Route.About.INSTANCE);

    /**
     * Built once from values() when the class loads, so getEntries hands back the same list every
     * time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int labelRes;
    private final Route route;

    SettingsTab(int labelRes, Route route) {
        this.labelRes = labelRes;
        this.route = route;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public final Route getRoute() {
        return route;
    }
}
