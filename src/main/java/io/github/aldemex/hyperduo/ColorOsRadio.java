/*
 * Samples telephony state at most once per second. read checks airplane mode and the active
 * subscriptions, then reads each slot's service state, partly through reflection. It chooses a
 * data slot and lets DuoPolicy derive an overall radio state. sample then passes that state
 * through a RadioStability filter keyed by the registration key and stores the filtered result as
 * the displayed radio. The reported radio stays in the Sample.
 */
package io.github.aldemex.hyperduo;

import android.content.Context;
import android.provider.Settings;
import android.telephony.AccessNetworkConstants;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ColorOsRadio {
    /**
     * The filter persists across calls, so repeated samples with the same registration key are
     * judged together.
     */
    private final DuoPolicy.RadioStability stability =
            new DuoPolicy.RadioStability();
    /**
     * The cached sample and the earliest time of the next read are both guarded by the
     * synchronized sample method.
     */
    private Sample latest = unknown();
    private long nextSample;

    public ColorOsRadio() {}

    private static Sample read(Context ctx) {
        try {
            var mode = Settings.Global.getInt(
                    ctx.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
            // Airplane mode short-circuits the read: no subscriptions, both slots UNKNOWN, and
            // radio AIRPLANE.
            if (mode != 0) {
                return new Sample(
                        Collections.emptyList(), -1, -1,
                        unknown().services, DuoPolicy.Radio.AIRPLANE);
            }

            var subscriptionManager =
                    ctx.getSystemService(SubscriptionManager.class);
            var telephony =
                    ctx.getSystemService(TelephonyManager.class);
            if (subscriptionManager == null || telephony == null) return unknown();
            var active = subscriptionManager.getActiveSubscriptionInfoList();
            if (active == null) return unknown();
            var subscriptions = new ArrayList<>(active);

            int dataId = SubscriptionManager.getDefaultDataSubscriptionId();
            int dataSlot = -1;
            // Each call gets a fresh two-slot array from unknown(), so slots with no subscription
            // or no readable service stay UNKNOWN. The array length also limits slot indices to 0
            // and 1.
            var services = unknown().services;
            for (var subscription : subscriptions) {
                if (subscription == null) continue;
                int slot = subscription.getSimSlotIndex();
                if (slot < 0 || slot >= services.length) continue;
                if (subscription.getSubscriptionId() == dataId) dataSlot = slot;

                try {
                    var service = telephony
                            .createForSubscriptionId(subscription.getSubscriptionId())
                            .getServiceState();
                    if (service == null) continue;
                    var state = service.getState();
                    // When the first method name returns no number, a second name is tried; if
                    // that also fails, the value becomes -1.
                    Object dataState =
                            Refl.callByName(service, "getDataRegistrationState");
                    if (!(dataState instanceof Number)) {
                        dataState = Refl.callByName(service, "getDataRegState");
                    }
                    var emergency =
                            Refl.callByName(service, "isEmergencyOnly") instanceof Boolean value
                                    ? value : null;
                    services[slot] = DuoPolicy.service(
                            state,
                            dataState instanceof Number number ? number.intValue() : -1,
                            emergency, searching(service));
                } catch (RuntimeException ignored) {
                }
            }

            // Used when the default data subscription is not active. The first valid slot is
            // chosen, and a later slot replaces it only if the current choice is not AVAILABLE and
            // the later one is. So slot 0 UNKNOWN and slot 1 AVAILABLE yield slot 1, and dataId
            // follows the choice.
            if (dataSlot < 0 && !subscriptions.isEmpty()) {
                for (var subscription : subscriptions) {
                    if (subscription == null) continue;
                    int slot = subscription.getSimSlotIndex();
                    if (slot < 0 || slot >= services.length) continue;
                    if (dataSlot >= 0 && (services[dataSlot] == DuoPolicy.Radio.AVAILABLE
                            || services[slot] != DuoPolicy.Radio.AVAILABLE)) continue;
                    dataSlot = slot;
                    dataId = subscription.getSubscriptionId();
                }
            }
            // SIM presence is probed only when there are no active subscriptions; otherwise it is
            // taken as true.
            var simPresent = subscriptions.isEmpty()
                    ? simPresent(telephony) : Boolean.TRUE;
            return new Sample(
                    subscriptions, dataId, dataSlot, services,
                    DuoPolicy.radio(
                            false, subscriptions.size(), simPresent,
                            dataSlot, services));
        } catch (RuntimeException ignored) {
            return unknown();
        }
    }

    /**
     * Looks only at WWAN entries. Any true returns true at once, a false with no true gives false,
     * and no readable answer gives null.
     */
    private static Boolean searching(ServiceState service) {
        Object direct =
                Refl.callByName(service, "getNetworkRegistrationInfoList");
        if (!(direct instanceof Iterable<?>)) return null;
        Boolean result = null;
        for (var item : (Iterable<?>) direct) {
            Object transport = Refl.callByName(item, "getTransportType");
            if (!(transport instanceof Number number
                    && number.intValue() == AccessNetworkConstants.TRANSPORT_TYPE_WWAN)) {
                continue;
            }
            Object value = Refl.callByName(item, "isNetworkSearching");
            if (!(value instanceof Boolean)) {
                value = Refl.callByName(item, "isSearching");
            }
            if (Boolean.TRUE.equals(value)) return Boolean.TRUE;
            if (Boolean.FALSE.equals(value)) result = Boolean.FALSE;
        }
        return result;
    }

    /**
     * Checks one or two slots, with the modem count clamped to that range. Any state other than
     * absent or unknown means present; all absent gives false, and an unknown state with nothing
     * present gives null.
     */
    private static Boolean simPresent(TelephonyManager telephony) {
        int count = Math.max(
                1,
                Math.min(2, telephony.getActiveModemCount()));
        boolean unknown = false;
        for (int slot = 0; slot < count; slot++) {
            int state = telephony.getSimState(slot);
            if (state == TelephonyManager.SIM_STATE_UNKNOWN) {
                unknown = true;
            } else if (state != TelephonyManager.SIM_STATE_ABSENT) {
                return Boolean.TRUE;
            }
        }
        return unknown ? null : Boolean.FALSE;
    }

    private static Sample unknown() {
        return new Sample(
                null, -1, -1,
                new DuoPolicy.Radio[] {
                        DuoPolicy.Radio.UNKNOWN, DuoPolicy.Radio.UNKNOWN
                },
                DuoPolicy.Radio.UNKNOWN);
    }

    /**
     * Calls made before nextSample get the cached sample. The filter also learns whether any
     * subscription exists, and its result becomes the displayed radio, while reportedRadio keeps
     * the raw value.
     */
    public synchronized Sample sample(Context ctx, long now) {
        if (now < nextSample) return latest;
        nextSample = now + 1000L;
        var raw = read(ctx);
        latest = raw.displayedAs(stability.filter(
                raw.radio, raw.registrationKey(),
                raw.subscriptions != null && !raw.subscriptions.isEmpty(), now));
        return latest;
    }

    /**
     * radio is the displayed value after filtering, and reportedRadio is what read derived; the
     * public constructor sets both to the same value.
     */
    public static final class Sample {
        final List<SubscriptionInfo> subscriptions;
        final int dataId, dataSlot;
        final DuoPolicy.Radio[] services;
        final DuoPolicy.Radio radio;
        final DuoPolicy.Radio reportedRadio;

        private Sample(
                List<SubscriptionInfo> subscriptions, int dataId, int dataSlot,
                DuoPolicy.Radio[] services, DuoPolicy.Radio radio,
                DuoPolicy.Radio reportedRadio) {
            this.subscriptions = subscriptions;
            this.dataId = dataId;
            this.dataSlot = dataSlot;
            this.services = services;
            this.radio = radio;
            this.reportedRadio = reportedRadio;
        }

        public Sample(
                List<SubscriptionInfo> subscriptions, int dataId, int dataSlot,
                DuoPolicy.Radio[] services, DuoPolicy.Radio radio) {
            this(subscriptions, dataId, dataSlot, services, radio, radio);
        }

        /**
         * Replaces only the displayed radio and keeps reportedRadio from the raw read.
         */
        public Sample displayedAs(DuoPolicy.Radio displayed) {
            return new Sample(
                    subscriptions, dataId, dataSlot, services,
                    displayed, reportedRadio);
        }

        /**
         * Formats the key as dataId:slot0:slot1 using subscription ids, with -1 for an empty slot.
         * Data id 5 with subscription 5 in slot 1 gives "5:-1:5".
         */
        public String registrationKey() {
            int[] slots = {-1, -1};
            if (subscriptions != null) {
                for (var subscription : subscriptions) {
                    if (subscription != null && subscription.getSimSlotIndex() >= 0
                            && subscription.getSimSlotIndex() < 2) {
                        slots[subscription.getSimSlotIndex()] =
                                subscription.getSubscriptionId();
                    }
                }
            }
            return dataId + ":" + slots[0] + ":" + slots[1];
        }
    }
}
