/*
 * Five scopes a SliderSpec can be tagged with; Shared is what SliderSpec's mask constructor
 * supplies when the scope is left out.
 */
package io.github.aldemex.hyperduo.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SliderScope {
    Shared,
    SplitLeft,
    SplitRight,
    CapsuleStructure,
    PairedSignal;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
