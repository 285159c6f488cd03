package io.github.aldemex.hyperduo.ui;

import unnamed.EnumEntryList;
import unnamed.RuntimeSupport;

/**
 * Which value a slider applies to. SliderSpec falls back to Shared when no scope is given.
 */
public enum SliderScope {
    Shared,
    SplitLeft,
    SplitRight,
    CapsuleStructure,
    PairedSignal;

    private static final EnumEntryList $ENTRIES = RuntimeSupport.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
