/*
 * Enumerates the three outcomes of an install request, with no data attached.
 */
package io.github.aldemex.hyperduo.ui;

import kotlin.enums.EnumEntries;
import unnamed.UiCommon;

public enum InstallResult {
    Started,
    NeedsPermission,
    NoInstaller;

    private static final EnumEntries $ENTRIES = UiCommon.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
