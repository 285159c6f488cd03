/*
 * Stand-in for SystemUI's Wi-Fi network model, test scope: the kinds the module tells apart.
 */
package com.android.systemui.statusbar.pipeline.wifi.shared.model;

/** What SystemUI knows of the Wi-Fi network. */
public abstract class WifiNetworkModel {
    /** Connected, at a level of 0..4. */
    public static final class Active extends WifiNetworkModel {
        private final int level;

        public Active(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    /** Not connected. */
    public static final class Inactive extends WifiNetworkModel {
    }
}
