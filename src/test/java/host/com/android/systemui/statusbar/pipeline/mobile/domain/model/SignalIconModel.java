/*
 * Stand-in for SystemUI's mobile signal icon model, test scope: the cellular kind the module reads
 * levels from.
 */
package com.android.systemui.statusbar.pipeline.mobile.domain.model;

/** A mobile signal icon. */
public abstract class SignalIconModel {
    /** Bars of a cellular network. */
    public static final class Cellular extends SignalIconModel {
        public final boolean isInService;
        private final int level;

        public Cellular(int level, boolean isInService) {
            this.level = level;
            this.isInService = isInService;
        }

        public int getLevel() {
            return level;
        }

        public int getNumberOfLevels() {
            return 5;
        }
    }
}
