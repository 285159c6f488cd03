/*
 * Lists the six geometry setting groups, including scale, stroke, text and track, each with the
 * string resource for its title, and exposes them as an entries list built once when the enum
 * loads.
 */
package io.github.aldemex.hyperduo.ui;

import kotlin.enums.EnumEntries;
import unnamed.UiCommon;

public enum GeometryGroup {
    Scale(io.github.aldemex.hyperduo.R.string.group_scale),
    Stroke(io.github.aldemex.hyperduo.R.string.group_stroke),
    Text(io.github.aldemex.hyperduo.R.string.group_text),
    Type(io.github.aldemex.hyperduo.R.string.group_type),
    OutSignal(io.github.aldemex.hyperduo.R.string.group_out_signal),
    Track(io.github.aldemex.hyperduo.R.string.group_track);

    private static final EnumEntries $ENTRIES = UiCommon.entriesOf(values());
    /**
     * Resource id given by each constant; getTitleRes returns it unchanged.
     */
    private final int titleRes;

    GeometryGroup(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
