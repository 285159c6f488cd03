package io.github.aldemex.hyperduo;

import java.util.Arrays;

/**
 * Formats of the stored preferences: clamping, the style normalisers, the per-style key names
 * and the text forms of the ring layout and the outside-ring order. TrioSettings reads with these
 * and SettingsRepository writes with them, so both sides meet on the same keys and strings.
 */
public final class Prefs {
    /** Outside-ring items in their default order: 1 signal, 2 readouts, 3 network type. */
    public static final int[] OUT_DEFAULT_ORDER = {1, 2, 3};

    /** Ring and rect share the plain key; only the capsule keeps its own copy under this suffix. */
    private static final String CAPSULE_SUFFIX = "_capsule";

    /** TOP, CENTRE, BOTTOM, LEFT and MIDDLE, in TrioZones.Zone order. */
    private static final int ZONES = 5;

    private Prefs() {
    }

    public static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /** 0 ring, 1 rect (legacy), 2 capsule; anything else falls back to the ring. */
    public static int normalizeTrioStyle(int style) {
        return style >= 0 && style <= 2 ? style : 0;
    }

    /** 0 docked, 1 floating, 2 liquid; anything else falls back to floating. */
    public static int normalizeNavStyle(int style) {
        return style >= 0 && style <= 2 ? style : 1;
    }

    /** 0 icons, 1 text, 2 both; anything else falls back to icons. */
    public static int normalizeNavLabels(int labels) {
        return labels >= 0 && labels <= 2 ? labels : 0;
    }

    /** The capsule's interior is taller than the ring's, so its text may be larger. */
    public static int maxValueSize(int style) {
        return style == 2 ? 50 : 44;
    }

    public static int maxClockSize(int style) {
        return style == 2 ? 50 : 44;
    }

    public static int maxTypeSize(int style) {
        return style == 2 ? 50 : 44;
    }

    /** The memory ticker runs every 3, 5 or 10 seconds; other values snap down to one of them. */
    public static int memoryIntervalSeconds(int seconds) {
        return seconds >= 10 ? 10 : seconds >= 5 ? 5 : 3;
    }

    /** The key a per-style setting is stored under for {@code style}. */
    public static String styledKey(String key, int style) {
        return normalizeTrioStyle(style) == 2 ? key + CAPSULE_SUFFIX : key;
    }

    public static boolean isCapsuleKey(String key) {
        return key != null && key.endsWith(CAPSULE_SUFFIX) && key.length() > CAPSULE_SUFFIX.length();
    }

    /** The plain key of a capsule key; other keys are returned as they are. */
    public static String styledBase(String key) {
        return isCapsuleKey(key) ? key.substring(0, key.length() - CAPSULE_SUFFIX.length()) : key;
    }

    /**
     * Five zones separated by '|', each a comma list of part codes in priority order. Missing
     * zones are empty and codes outside 1..10 are dropped, so "||" gives five empty zones.
     */
    public static int[][] decodeLayout(String layout) {
        int[][] zones = new int[ZONES][];
        String[] parts = layout == null ? new String[0] : layout.split("\\|", -1);
        for (int z = 0; z < ZONES; z++) {
            int[] codes = new int[0];
            if (z < parts.length) {
                for (String item : parts[z].split(",")) {
                    int code = parseInt(item.trim(), 0);
                    if (code >= 1 && code <= 10) {
                        codes = Arrays.copyOf(codes, codes.length + 1);
                        codes[codes.length - 1] = code;
                    }
                }
            }
            zones[z] = codes;
        }
        return zones;
    }

    public static String encodeLayout(int[][] zones) {
        StringBuilder out = new StringBuilder();
        for (int z = 0; z < ZONES; z++) {
            if (z > 0) out.append('|');
            int[] codes = zones == null || z >= zones.length || zones[z] == null ? new int[0] : zones[z];
            for (int i = 0; i < codes.length; i++) {
                if (i > 0) out.append(',');
                out.append(codes[i]);
            }
        }
        return out.toString();
    }

    /** "1,2,3" or any other order of the three items; anything else gives the default order. */
    public static int[] decodeOutOrder(String text) {
        if (text == null) return OUT_DEFAULT_ORDER.clone();
        String[] items = text.split(",");
        if (items.length != OUT_DEFAULT_ORDER.length) return OUT_DEFAULT_ORDER.clone();
        int[] order = new int[items.length];
        int seen = 0;
        for (int i = 0; i < items.length; i++) {
            order[i] = parseInt(items[i].trim(), 0);
            if (order[i] < 1 || order[i] > 3 || (seen & (1 << order[i])) != 0) {
                return OUT_DEFAULT_ORDER.clone();
            }
            seen |= 1 << order[i];
        }
        return order;
    }

    public static String encodeOutOrder(int[] order) {
        int[] items = order == null ? OUT_DEFAULT_ORDER : order;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) out.append(',');
            out.append(items[i]);
        }
        return out.toString();
    }

    /**
     * Layout text from the packed slot ints that came before ring_layout, given as decimal text
     * or null when absent; the newer ring_slots_v2 wins. Each of TOP, CENTRE and BOTTOM held one
     * part code in a 4-bit field, TOP lowest. With neither key the layout is empty ("||").
     */
    public static String migrateLayout(String ringSlotsV2, String ringSlots) {
        String packed = ringSlotsV2 != null ? ringSlotsV2 : ringSlots;
        if (packed == null) return "||";
        int bits = parseInt(packed.trim(), 0);
        int[][] zones = new int[3][];
        for (int z = 0; z < 3; z++) {
            int code = (bits >>> (4 * z)) & 0xF;
            zones[z] = code >= 1 && code <= 10 ? new int[]{code} : new int[0];
        }
        return encodeLayout(zones);
    }

    /**
     * Whether the layout still holds the single mobile meter (code 2), which the zone picker no
     * longer offers; SIM 1 takes its place.
     */
    public static boolean mentionsRetiredMeter(String layout) {
        for (int[] zone : decodeLayout(layout)) {
            for (int code : zone) {
                if (code == 2) return true;
            }
        }
        return false;
    }

    /** Signal parts drawn as a row of bars or dots: MOBILE, SIM 1, SIM 2 and the SIM pair. */
    public static boolean isSignalRow(int code) {
        return code == 2 || code == 7 || code == 8 || code == 9;
    }

    /**
     * Zone rules by ordinal: a single signal row has no room in the centre, and the SIM pair
     * stacks only against the top, centre or bottom of the glyph.
     */
    public static boolean zoneAccepts(int zoneOrdinal, int code) {
        if (code == 9) return zoneOrdinal <= 2;
        if (isSignalRow(code)) return zoneOrdinal != 1;
        return true;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
