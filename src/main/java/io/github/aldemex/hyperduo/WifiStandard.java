/*
 * Turns a Wi-Fi standard constant into the short generation label shown by WifiPresence; legacy
 * and unknown standards give an empty string, meaning no label.
 */
package io.github.aldemex.hyperduo;

import android.net.wifi.ScanResult;

final class WifiStandard {
    private WifiStandard() {
    }

    public static String label(int standard, int frequencyMhz) {
        switch (standard) {
            case ScanResult.WIFI_STANDARD_LEGACY:
                return "";
            case ScanResult.WIFI_STANDARD_11N:
                return "4";
            case ScanResult.WIFI_STANDARD_11AC:
                return "5";
            case ScanResult.WIFI_STANDARD_11AX:
                // 802.11ax in the 5925–7125 MHz band is labelled 6E. For example, 5955 MHz gives
                // "6E", while 5180 MHz gives "6".
                return frequencyMhz >= 5925 && frequencyMhz <= 7125 ? "6E" : "6";
            case ScanResult.WIFI_STANDARD_11BE:
                return "7";
            case ScanResult.WIFI_STANDARD_UNKNOWN:
            default:
                return "";
        }
    }
}
