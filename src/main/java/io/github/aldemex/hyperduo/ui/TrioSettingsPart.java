/*
 * Enumerates the settings leaves, each with a title string resource and, for seven of the eleven,
 * the TrioZones.Part it controls. The Companion's of function maps a zone part back to the leaf
 * where it is edited. A few parts are redirected by hand, and the rest are found by scanning the
 * entries for a matching part.
 */
package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.TrioZones;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The known settings leaves.
 *
 * @param part The matching [TrioZones.Part]. Null where the leaf has no zone part.
 * @property labelRes The leaf's canonical title.
 */
public enum TrioSettingsPart {
    Structure(null, R.string.structure_title),
    Appearance(null, R.string.drawing_part_appearance),
    Battery(null, R.string.drawing_part_battery),
    Readouts(null, R.string.perf_pair_title),
    Wifi(TrioZones.Part.WIFI, R.string.show_wifi_title),
    Mobile(TrioZones.Part.MOBILE, R.string.show_mobile_title),
    Value(TrioZones.Part.VALUE, R.string.show_value_title),
    Bolt(TrioZones.Part.BOLT, R.string.show_bolt_title),
    Type(TrioZones.Part.TYPE, R.string.show_mobile_type_title),
    Memory(TrioZones.Part.MEMORY, R.string.drawing_occupant_memory),
    Clock(TrioZones.Part.CLOCK, R.string.drawing_occupant_clock);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Created through the marker constructor, which simply forwards to the private one.
     */
    public static final Companion COMPANION = new Companion(null);
    private final TrioZones.Part part;
    private final int labelRes;

    TrioSettingsPart(TrioZones.Part part, int labelRes) {
        this.part = part;
        this.labelRes = labelRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final TrioZones.Part getPart() {
        return this.part;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The leaf a `part` surfaces on, or null. */
        public final TrioSettingsPart of(TrioZones.Part part) {
            // A null part returns null at once, so the scan below never matches one of the four
            // leaves whose part is null.
            if (part == null) return null;
            // These cases are checked before the scan. TYPE yields Wifi rather than the Type leaf
            // whose part is TYPE, and SIM_1, SIM_2 and SIM_PAIR, which no leaf holds as its part,
            // all yield Mobile.
            switch (part) {
                case TYPE: return Wifi;
                case SIM_1:
                case SIM_2:
                case SIM_PAIR: return Mobile;
                default: break;
            }
            // Scans in declaration order and returns the first leaf whose part is the same
            // constant; for example, MEMORY yields Memory. A part that no leaf holds falls through
            // to null.
            Iterator iterator = TrioSettingsPart.getEntries().iterator();
            while (iterator.hasNext()) {
                TrioSettingsPart e = (TrioSettingsPart) iterator.next();
                if (e.getPart() == part) return e;
            }
            return null;
        }

        private Companion() {
        }
    }
}
