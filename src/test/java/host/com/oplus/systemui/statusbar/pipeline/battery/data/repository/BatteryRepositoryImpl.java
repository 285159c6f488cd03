/*
 * Stand-in for SystemUI's ColorOS battery repository, test scope: the three state flows the module
 * captures through hooks on their getters, filled from the run's readings.
 */
package com.oplus.systemui.statusbar.pipeline.battery.data.repository;

import host.HookedViews;
import host.XposedFramework;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Battery level, charge state and power-save mode as SystemUI's flows. */
public class BatteryRepositoryImpl {
    /** What SystemUI knows of the charger: attached, and which fast-charge protocol runs. */
    public static final class ChargeState {
        private final boolean charging;
        private final String speed;

        public ChargeState(boolean charging, String speed) {
            this.charging = charging;
            this.speed = speed;
        }

        public boolean getCharging() {
            return charging;
        }

        public boolean isPpsCharging() {
            return charging && "quick".equals(speed);
        }

        public boolean isVoocCharging() {
            return charging && "flash".equals(speed);
        }

        public boolean isSuperVoocCharging() {
            return charging && "super".equals(speed);
        }
    }

    public final MutableStateFlow<Integer> level;
    public final MutableStateFlow<ChargeState> chargeState;
    public final MutableStateFlow<Boolean> savingMode;

    public BatteryRepositoryImpl(int level, ChargeState chargeState, boolean savingMode) {
        this.level = StateFlowKt.MutableStateFlow(level);
        this.chargeState = StateFlowKt.MutableStateFlow(chargeState);
        this.savingMode = StateFlowKt.MutableStateFlow(savingMode);
    }

    public StateFlow<Integer> getBatteryLevel() {
        return (StateFlow<Integer>) XposedFramework.call(
                HookedViews.method(BatteryRepositoryImpl.class, "getBatteryLevel"), this,
                new Object[0], args -> level);
    }

    public StateFlow<ChargeState> getChargeState() {
        return (StateFlow<ChargeState>) XposedFramework.call(
                HookedViews.method(BatteryRepositoryImpl.class, "getChargeState"), this,
                new Object[0], args -> chargeState);
    }

    public StateFlow<Boolean> isSavingMode() {
        return (StateFlow<Boolean>) XposedFramework.call(
                HookedViews.method(BatteryRepositoryImpl.class, "isSavingMode"), this,
                new Object[0], args -> savingMode);
    }
}
