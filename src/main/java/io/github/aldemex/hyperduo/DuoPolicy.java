/*
 * Turns raw telephony and battery readings into Radio and Charge values and decides from them
 * which status-bar icons show. radio and service derive a Radio, RadioStability.filter holds a
 * no-service or emergency-only reading as REGISTERING until it persists, and foldMobile and
 * foldSlot then decide visibility. Apart from RadioStability, which keeps per-instance timing
 * state, every method is static and keeps no state.
 */
package io.github.aldemex.hyperduo;

import android.os.BatteryManager;

import java.util.Objects;

/**
 * Decisions on radio and charging state, kept free of Android views and hooks.
 */
public final class DuoPolicy {
    public enum Radio {
        UNKNOWN, AVAILABLE, NO_SIM, NO_SERVICE, REGISTERING, EMERGENCY_ONLY, AIRPLANE
    }

    /**
     * Debounces one stream of readings, and its three fields hold the candidate being timed, so
     * separate sources need separate instances.
     */
    public static final class RadioStability {
        static final long REGISTRATION_HOLD_MILLIS = 3_000L;

        private String registration;
        private Radio candidate = Radio.UNKNOWN;
        private long warningSince = Long.MIN_VALUE;

        public Radio filter(
                Radio radio, String registration, boolean status, long now) {
            // Only EMERGENCY_ONLY, or NO_SERVICE while status is true, is held back; any other
            // reading resets the timer and passes through, so a later warning starts a fresh hold.
            if (radio != Radio.EMERGENCY_ONLY && (!status || radio != Radio.NO_SERVICE)) {
                this.registration = null;
                candidate = Radio.UNKNOWN;
                warningSince = Long.MIN_VALUE;
                return radio;
            }
            // A new or different warning, or a changed registration string, restarts the hold at
            // now; Objects.equals lets two null registrations match.
            if (warningSince == Long.MIN_VALUE
                    || candidate != radio
                    || !Objects.equals(
                            this.registration, registration)) {
                this.registration = registration;
                candidate = radio;
                warningSince = now;
            }
            // Example: NO_SERVICE with status true first seen at 1000 gives REGISTERING up to 3999
            // and NO_SERVICE from 4000 on, as long as radio and registration stay the same.
            return now - warningSince >= REGISTRATION_HOLD_MILLIS ? radio : Radio.REGISTERING;
        }
    }

    public enum Charge {
        UNKNOWN, DISCONNECTED, CHARGING, PAUSED, FULL
    }

    private DuoPolicy() {
    }

    /** Swaps the two levels so that the primary slot's level comes first. */
    public static int[] automaticLevels(int[] levels, int preferred) {
        // The levels double as the presence array, so a negative level marks a slot absent.
        // Example: {40, 80} with preferred 1 becomes a new array {80, 40}; otherwise the input
        // array itself is returned.
        if (levels != null && levels.length >= 2 && primarySlot(preferred, levels) == 1) {
            return new int[] {levels[1], levels[0]};
        }
        return levels;
    }

    /** The named slot when it is still there, otherwise the first present one. */
    public static int primarySlot(int preferred, int[] slots) {
        if (slots == null || slots.length < 2) {
            return -1;
        }
        // Only 0 and 1 are valid preferences; anything else falls through. Example: preferred 1
        // with {3, -1} gives 0, and with {-1, -1} gives -1.
        if (preferred >= 0 && preferred < 2 && slots[preferred] >= 0) {
            return preferred;
        }
        if (slots[0] >= 0) {
            return 0;
        }
        if (slots[1] >= 0) {
            return 1;
        }
        return -1;
    }

    /** Whether a mobile slot stays visible for the given reading. */
    public static boolean foldMobile(boolean present, int level, Radio radio, boolean alwaysShow) {
        if (!present) {
            return false;
        }
        if (radio == Radio.REGISTERING) {
            return true;
        }
        // REGISTERING has already returned true. Notices show only with alwaysShow; otherwise the
        // slot needs AVAILABLE with a level above zero, so UNKNOWN, AIRPLANE or level 0 hide it.
        return hasNotice(radio)
                ? alwaysShow
                : radio == Radio.AVAILABLE && level > 0;
    }

    /** Applies {@link #foldMobile} to the mobile and no-SIM slots; any other slot is hidden. */
    public static boolean foldSlot(
            String id, boolean present, int level, Radio radio, boolean alwaysShow) {
        if ("mobile".equals(id) || "stacked_mobile".equals(id)) {
            return foldMobile(present, level, radio, alwaysShow);
        }
        if ("nosim_all".equals(id) || "nosim_one".equals(id) || "nosim_two".equals(id)) {
            return foldMobile(present, level, radio, alwaysShow);
        }
        return false;
    }

    /** Readings without a usable signal level. */
    public static boolean hasNotice(Radio radio) {
        return radio == Radio.NO_SIM
                || radio == Radio.NO_SERVICE
                || radio == Radio.EMERGENCY_ONLY;
    }

    /**
     * The checks run in this order: airplane, then the network count, then the slots. Zero
     * networks mean NO_SIM only when sim is explicitly FALSE, and null gives NO_SERVICE. An
     * in-range slot returns its own reading even when that is UNKNOWN, and slots must be non-null
     * once the network checks pass.
     */
    public static Radio radio(boolean airplane, int network, Boolean sim, int slot, Radio[] slots) {
        if (airplane) {
            return Radio.AIRPLANE;
        }
        if (network < 0) {
            return Radio.UNKNOWN;
        }
        if (network == 0) {
            return Boolean.FALSE.equals(sim) ? Radio.NO_SIM : Radio.NO_SERVICE;
        }
        if (slot >= 0 && slot < slots.length) {
            return slots[slot];
        }
        // Without a valid slot, any AVAILABLE reading wins, then the first one that is not
        // UNKNOWN, so {UNKNOWN, NO_SIM} gives NO_SIM.
        for (Radio t : slots) {
            if (t == Radio.AVAILABLE) {
                return t;
            }
        }
        for (Radio t : slots) {
            if (t != Radio.UNKNOWN) {
                return t;
            }
        }
        return Radio.UNKNOWN;
    }

    public static Radio service(
            int state, int emergency, Boolean networkRegistered, Boolean normallyRegistered) {
        // A zero state or zero emergency value means AVAILABLE. Otherwise normallyRegistered TRUE
        // beats networkRegistered TRUE, and only state 3, or state 1 with a positive emergency
        // value, gives NO_SERVICE. Example: state 1 with emergency -1 and null flags gives
        // UNKNOWN.
        if (state != 0 && emergency != 0) {
            if (Boolean.TRUE.equals(normallyRegistered)) {
                return Radio.REGISTERING;
            }
            if (Boolean.TRUE.equals(networkRegistered)) {
                return Radio.EMERGENCY_ONLY;
            }
            return state == 3 || (state == 1 && emergency > 0)
                    ? Radio.NO_SERVICE : Radio.UNKNOWN;
        }
        return Radio.AVAILABLE;
    }

    public static Radio service(int state, int emergency, Boolean networkRegistered) {
        return service(state, emergency, networkRegistered, null);
    }

    /** An AC or USB charger with the flag set counts as a paused charge. */
    public static Charge charge(
            int batteryStatus, int plugged, Boolean unregisterPacket) {
        // Mask 3 covers BatteryManager's AC and USB plug flags. The flag outranks the status, so
        // even a CHARGING status reports PAUSED, while a null or FALSE flag falls through.
        if ((plugged & 3) != 0 && Boolean.TRUE.equals(unregisterPacket)) {
            return Charge.PAUSED;
        }
        return charge(batteryStatus, plugged);
    }

    public static Charge charge(int status, int plugged) {
        if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
            return Charge.CHARGING;
        }
        if (status == BatteryManager.BATTERY_STATUS_FULL) {
            return Charge.FULL;
        }
        // Discharging or not-charging with any plug flag set counts as PAUSED, and with plugged 0
        // the same statuses give DISCONNECTED; CHARGING and FULL ignore plugged.
        if (plugged != 0 && (status == BatteryManager.BATTERY_STATUS_DISCHARGING
                || status == BatteryManager.BATTERY_STATUS_NOT_CHARGING)) {
            return Charge.PAUSED;
        }
        if (status == BatteryManager.BATTERY_STATUS_DISCHARGING
                || status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
            return Charge.DISCONNECTED;
        }
        return Charge.UNKNOWN;
    }

    /** Keeps the colour's alpha and replaces its RGB with grey. */
    public static int pausedColor(int color) {
        // Example: 0x80FF0000 becomes 0x808E8E93.
        return (color & 0xFF000000) | 0x008E8E93;
    }
}
