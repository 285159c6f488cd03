/*
 * Holds pure decision helpers for the status bar. It corrects battery units and cell counts for
 * two exact firmware fingerprints and picks a network-type label from strings, reflective models
 * or raw telephony codes. It also derives mobile and wifi levels and wifi presence. SlotOwnership
 * records which slots it inserted into a shared ordered collection so that it only ever removes
 * those.
 */
package io.github.aldemex.hyperduo;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

final class ColorOsPolicy {
    /**
     * Build fingerprints are compared with equals, so only these exact strings get the battery
     * corrections.
     */
    private static final String OPPO_PMX_FIRMWARE =
            "OPPO" + "/PMX110/OP659FL1:17" + "/CP2A.260605.016/C.34208f1-dbc5d7-d921b4:user/release-keys";
    private static final String ONEPLUS_FIRMWARE =
            "One" + "Plus/PJZ110/OP5D0DL1:17" +
                    "/CP2A.260605.016/V.487427a-2227f32-224bc4c:user/release-keys";

    private ColorOsPolicy() {}

    /**
     * Multiplies by 1000 only for the listed fingerprints. Integer.MIN_VALUE passes through
     * untouched, and an overflow also collapses to it; for example, 3,000,000 times 1000 exceeds
     * the int range, so MIN_VALUE comes back.
     */
    public static int batteryCurrentMicroAmps(String fingerprint, int microAmps) {
        if (microAmps == Integer.MIN_VALUE || !batteryReportsMilliamps(fingerprint)) {
            return microAmps;
        }
        try {
            return Math.multiplyExact(microAmps, 1000);
        } catch (ArithmeticException ignored) {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * For a two-cell pack whose reading is at most 5000 mV, the reading is treated as per cell.
     * The node voltage is used when it lies in (5000, 10000]; otherwise the reading is doubled, so
     * pack 3900 with node 0 gives 7800. Other inputs are returned as they are.
     */
    public static int batteryPackVoltageMilliVolts(
            int packMillivolts, int cells, int voltageNodeMillivolts) {
        if (cells == 2 && packMillivolts > 0 && packMillivolts <= 5000) {
            if (voltageNodeMillivolts > 5000 && voltageNodeMillivolts <= 10000) {
                return voltageNodeMillivolts;
            }
            return packMillivolts * 2;
        }
        return packMillivolts;
    }

    public static boolean batteryReportsMilliamps(String fingerprint) {
        return OPPO_PMX_FIRMWARE.equals(fingerprint)
                || ONEPLUS_FIRMWARE.equals(fingerprint);
    }

    public static boolean batteryVoltageNodeReportsMillivolts(String fingerprint) {
        return OPPO_PMX_FIRMWARE.equals(fingerprint);
    }

    public static int batterySeriesCells(String batteryInfo) {
        if (batteryInfo == null) return 0;
        // The -1 limit keeps trailing empty fields, so "0,2,0,1," splits into 5 fields and then
        // fails the integer parse.
        var fields = batteryInfo.trim().split(",", -1);
        // Only 5, 7, 9 and so on fields are accepted. Fields 0 and 4 must not be negative, field 2
        // must be zero, and field 1 gives the cell count; for example, "0,2,0,1,3" returns 2.
        if (fields.length < 5 || (fields.length - 5) % 2 != 0) {
            return 0;
        }
        try {
            // Parses every field first, so any non-integer anywhere rejects the whole string with
            // 0.
            for (var field : fields) Integer.parseInt(field.trim());
            if (Integer.parseInt(fields[0].trim()) < 0
                    || Integer.parseInt(fields[4].trim()) < 0
                    || Integer.parseInt(fields[2].trim()) != 0) {
                return 0;
            }
            int cells = Integer.parseInt(fields[1].trim());
            return cells == 1 || cells == 2 ? cells : 0;
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * A configured count of 1 or 2 wins. Otherwise only the second fingerprint defaults to two
     * cells, and anything else gives 0.
     */
    public static int batterySeriesCells(String fingerprint, int configuredCells) {
        if (configuredCells == 1 || configuredCells == 2) return configuredCells;
        return ONEPLUS_FIRMWARE.equals(fingerprint) ? 2 : 0;
    }

    /**
     * Returns the first non-empty candidate in argument order, so quick outranks home, then the
     * two magic values, then ui.
     */
    public static String chooseNetworkType(String quick, String home, String magicBg, String magicSubway, String ui) {
        if (quick != null && !quick.isEmpty()) return quick;
        if (home != null && !home.isEmpty()) return home;
        if (magicBg != null && !magicBg.isEmpty()) return magicBg;
        if (magicSubway != null && !magicSubway.isEmpty()) return magicSubway;
        if (ui != null && !ui.isEmpty()) return ui;
        return "";
    }

    /**
     * Maps raw strength 0..max-1 onto 0..4 with rounding, clamping anything above the cap. Raw 2
     * with max 4 gives 2*4/3 = 2.67, which rounds to 3. No slot gives 0, and a negative raw value
     * or a max below 2 gives -1.
     */
    public static int mobileLevel(int rawStrength, int maxStrength, boolean hasSlot) {
        if (!hasSlot) return 0;
        if (rawStrength < 0 || maxStrength < 2) return -1;
        int cap = maxStrength - 1;
        return Math.round(Math.min(rawStrength, cap) * 4.0F / cap);
    }

    /**
     * Reads the named field when the model's class declares it, and otherwise calls the named
     * getter; both go through Refl.
     */
    public static Object nativeMember(Object model, String field, String getter) {
        if (model == null) return null;
        var declared = Refl.field(model.getClass(), field);
        return declared != null ? Refl.get(declared, model) : Refl.callByName(model, getter);
    }

    /**
     * Tries ever looser shapes in turn: a plain CharSequence, then the text from an optional text
     * model, then prefix plus suffix, then the model's name. Each step falls back to the previous
     * object when a member is missing.
     */
    public static String networkType(Object modelOrText) {
        if (modelOrText instanceof CharSequence) return modelOrText.toString();

        Object model = nativeMember(modelOrText, "networkTypeTextModel", "getNetworkTypeTextModel");
        Object source = model != null ? model : modelOrText;

        Object text = nativeMember(source, "networkTypeText", "getNetworkTypeText");
        if (text instanceof CharSequence) return text.toString();

        Object holder = text != null ? text : source;
        Object prefix = nativeMember(holder, "prefix", "getPrefix");
        Object suffix = nativeMember(holder, "suffix", "getSuffix");
        var composed = (prefix instanceof CharSequence ? prefix.toString() : "")
                + (suffix instanceof CharSequence ? suffix.toString() : "");
        if (!composed.isEmpty()) return composed;

        Object modelName = nativeMember(source, "name", "getName");
        if (!(modelName instanceof String name)) return "";
        // Names outside this table become an empty string instead of the raw name.
        return switch (name) {
            case "LTE+", "4G LTE+" -> name;
            case "LTE", "4G LTE" -> name;
            case "5Ge" -> "5Ge";
            case "5G_PLUS", "5GUWB", "5GUWB_6Rx" -> "5G+";
            case "5GA", "5G_PLUS_PLUS_6Rx" -> "5GA";
            case "5G", "5GSA", "5GBasic", "5GBasic_6Rx" -> "5G";
            case "4G+" -> "4G+";
            case "4G" -> "4G";
            case "H+" -> "H+";
            case "3G" -> "3G";
            case "H" -> "H";
            case "G" -> "G";
            case "E" -> "E";
            case "1X" -> "1X";
            default -> "";
        };
    }

    // Network values are TelephonyManager network types; override values are
    // TelephonyDisplayInfo override network types.
    public static String radioType(int network, int override, int dataNetwork, int voiceNetwork) {
        // Prefers the data type, then the display network, then the voice type; data 0, network 13
        // and voice 0 normalize to 13, which gives "4G".
        int normalized = dataNetwork != 0
                ? dataNetwork
                : network != 0
                ? network : voiceNetwork;
        // Override codes count only when the display network is known and agrees with the data
        // type, or when data is unknown. So network 13 with override 3 gives "5G" while data is
        // 13, but data 3 gives "3G".
        boolean displayMatches = network != 0
                && (dataNetwork == 0 || dataNetwork == network);
        if (displayMatches) {
            if (override == 3) return "5G";
            if (override == 5) return "5G+";
            if (override == 1 || override == 2) return "4G+";
        }
        return switch (normalized) {
            case 1, 16 -> "G";
            case 2 -> "E";
            case 3, 5, 6, 12, 17 -> "3G";
            case 4, 7 -> "1X";
            case 8, 9, 10 -> "H";
            case 13 -> "4G";
            case 15 -> "H+";
            case 19 -> "4G+";
            case 20 -> "5G";
            default -> "";
        };
    }

    private static boolean validWifiLevel(int level) {
        return level >= 0 && level <= 4;
    }

    /**
     * Blacklisting or an explicit false feature hides wifi. Enabled false also hides it unless the
     * feature is explicitly true. Otherwise the facade level beats the event level, and
     * featureLevel is used only when the feature is true. Feature null with facade 7 and event 2
     * gives 2.
     */
    public static int wifiLevel(
            Boolean feature,
            int featureLevel,
            Boolean enabled,
            int facadeLevel,
            int eventLevel,
            boolean blacklisted) {
        if (blacklisted || Boolean.FALSE.equals(feature)) return -1;
        if (Boolean.FALSE.equals(enabled) && !Boolean.TRUE.equals(feature)) {
            return -1;
        }
        if (validWifiLevel(facadeLevel)) return facadeLevel;
        if (validWifiLevel(eventLevel)) return eventLevel;
        if (Boolean.TRUE.equals(feature) && validWifiLevel(featureLevel)) {
            return featureLevel;
        }
        return -1;
    }

    /**
     * Value must be an instance of modelType. A public getLevel method is tried first, then a
     * declared level field. Anything that is not a number or lies outside 0..4 gives -1.
     */
    public static int wifiModelLevel(Class<?> modelType, Object value) {
        if (modelType == null || !modelType.isInstance(value)) return -1;
        Object level;
        try {
            var getLevel = value.getClass().getMethod("getLevel");
            getLevel.setAccessible(true);
            level = getLevel.invoke(value);
        } catch (ReflectiveOperationException | RuntimeException unavailable) {
            try {
                var field = value.getClass().getDeclaredField("level");
                field.setAccessible(true);
                level = field.get(value);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                return -1;
            }
        }
        int value_level = level instanceof Number number
                ? number.intValue() : -1;
        return validWifiLevel(value_level) ? value_level : -1;
    }

    /**
     * Explicit configuration wins; without it, wifi counts as present when a level was found or it
     * is reported active.
     */
    public static boolean wifiPresent(
            Boolean configuredWifi, int effectiveLevel, Boolean active, boolean blacklisted) {
        if (blacklisted) return false;
        return configuredWifi != null
                ? configuredWifi
                : effectiveLevel >= 0 || Boolean.TRUE.equals(active);
    }

    /**
     * Remembers which slots this instance added, so sync removes only its own entries and never
     * slots that were already in the collection.
     */
    public static final class SlotOwnership {
        private final Set<String> ours = new HashSet<>();

        public boolean sync(Collection<String> ordered, Set<String> desired) {
            boolean changed = false;
            // Iterates a copy because ours shrinks inside the loop; a slot that is no longer
            // desired leaves both sets.
            for (var slot : new HashSet<>(ours)) {
                if (!desired.contains(slot)) {
                    changed |= ordered.remove(slot);
                    ours.remove(slot);
                }
            }
            for (var slot : desired) {
                // Slots already present, or ones the collection refuses, are not claimed, so they
                // are never removed later.
                if (ordered.contains(slot) || !ordered.add(slot)) continue;
                ours.add(slot);
                changed = true;
            }
            return changed;
        }
    }
}
