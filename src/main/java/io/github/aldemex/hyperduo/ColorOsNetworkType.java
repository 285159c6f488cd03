/*
 * Tracks the radio type for each active subscription. sync keeps one Line per subscription id in a
 * static map, creating lines for new ids and closing lines whose ids disappeared. On Android S and
 * later, each line registers a display-info callback that stores the display network and override
 * types and invalidates hosts. read merges those stored values with the live data and voice types
 * through ColorOsPolicy.radioType. stop closes and drops every line.
 */
package io.github.aldemex.hyperduo;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

final class ColorOsNetworkType {
    private static final Map<Integer, Line> LINES = new HashMap<>();

    public ColorOsNetworkType() {}

    public static String read(int subscriptionId) {
        Line line = LINES.get(subscriptionId);
        // An unknown subscription id yields an empty label rather than a guessed type.
        if (line == null) return "";

        int voice = 0;
        int data = 0;
        // Each query is guarded on its own, so a failure in one still leaves the other usable; a
        // failed query stays 0.
        try {
            data = line.manager.getDataNetworkType();
        } catch (RuntimeException ignored) {
        }
        try {
            voice = line.manager.getVoiceNetworkType();
        } catch (RuntimeException ignored) {
        }
        return ColorOsPolicy.radioType(line.network, line.override, data, voice);
    }

    public static void stop() {
        for (var line : LINES.values()) line.close();
        LINES.clear();
    }

    public static void sync(Context ctx, List<SubscriptionInfo> subscriptions) {
        // Does nothing while a reload is retiring, so no new callbacks are registered during
        // teardown.
        if (subscriptions == null || ColorOsReload.retiring) return;
        var base = ctx.getSystemService(TelephonyManager.class);
        if (base == null) return;

        var active = new HashSet<Integer>();
        for (var subscription : subscriptions) {
            if (subscription == null) continue;
            int id = subscription.getSubscriptionId();
            active.add(id);
            // An existing line is kept as it is, which prevents registering a second callback for
            // the same id.
            if (LINES.containsKey(id)) continue;

            var line = new Line(base.createForSubscriptionId(id));
            LINES.put(id, line);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    var callback = new DisplayCallback(line);
                    line.callback = callback;
                    var executor = ctx.getMainExecutor();
                    line.manager.registerTelephonyCallback(executor, callback);
                    // The reload registration holds both an unregister action and a re-register
                    // action; close releases through it whenever it exists.
                    line.registration = ColorOsReload.watch(
                            () -> line.manager.unregisterTelephonyCallback(callback),
                            () -> line.manager.registerTelephonyCallback(executor, callback));
                } catch (RuntimeException e) {
                    // If registration fails, the line stays in the map with network and override
                    // still 0, so read falls back to the data and voice types.
                    line.callback = null;
                }
            }
        }

        // Iterates a copy of the key set because matching entries are removed inside the loop.
        for (int id : new HashSet<>(LINES.keySet())) {
            if (!active.contains(id)) LINES.remove(id).close();
        }
    }

    public static final class DisplayCallback extends TelephonyCallback
            implements TelephonyCallback.DisplayInfoListener {
        private final Line line;
        public DisplayCallback(Line line) {
            this.line = line;
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
            if (ColorOsReload.retiring) return;
            line.network = info.getNetworkType();
            line.override = info.getOverrideNetworkType();
            ColorOsHooks.invalidateHosts();
        }
    }

    public static final class Line {
        final TelephonyManager manager;
        TelephonyCallback callback;
        ColorOsReload.Registration registration;
        int network;
        int override;

        public Line(TelephonyManager manager) {
            this.manager = manager;
        }

        /**
         * Releases through the registration when there is one, and otherwise unregisters directly.
         * Clearing both fields makes a repeated close do nothing.
         */
        public void close() {
            var retention = registration;
            if (retention != null) retention.release();
            else if (callback != null) manager.unregisterTelephonyCallback(callback);
            registration = null;
            callback = null;
        }
    }
}
