/*
 * Runs one parameterless static call, chosen by a byte code fixed at construction, on
 * BatteryPresence, ClockTicker, ColorOsHooks, MemoryTicker or PowerSampling. One Runnable class
 * can therefore be posted or scheduled for any of these tasks. The code is switched on at each
 * run, and the object holds no other state.
 */
package io.github.aldemex.hyperduo;

public final class ActionRunnable implements Runnable {
    public final byte action;

    public ActionRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BatteryPresence.refreshNow();
                break;
            case 1:
                BatteryPresence.fireWatchdog();
                break;
            case 2:
                ClockTicker.refreshNow();
                break;
            case 3:
                ClockTicker.pause();
                break;
            case 4:
                ClockTicker.tick();
                break;
            case 5:
                ColorOsHooks.powerChanged();
                break;
            case 6:
                ColorOsHooks.invalidateHosts();
                break;
            case 7:
                ColorOsHooks.syncHostWatchdog();
                break;
            case 8:
                ColorOsHooks.runHostWatchdogBody();
                break;
            case 9:
                ColorOsHooks.refreshHostsOnEvent();
                break;
            case 10:
                MemoryTicker.refreshNow();
                break;
            case 11:
                MemoryTicker.fireScheduled();
                break;
            case 12:
                PowerSampling.dispatchChanged();
                break;
            case 13:
                PowerSampling.pauseAll();
                break;
            // Codes above 13 and negative codes all land here, so the code must match the intended
            // case exactly. For example, 14 calls PowerSampling.changed.
            default:
                PowerSampling.changed();
                break;
        }
    }
}
