package io.github.aldemex.hyperduo.ui;

import unnamed.EnumEntryList;
import unnamed.UiCommon;

/**
 * Entries list is built once from values() in declaration order.
 */
public enum InstallResult {
    Started,
    NeedsPermission,
    NoInstaller;

    private static final EnumEntryList $ENTRIES = UiCommon.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
