/*
 * Stand-in for SystemUI's Wi-Fi icon model, test scope: fromModel is what turns the network into the
 * drawn icon, and the module hooks it to learn what SystemUI shows.
 */
package com.android.systemui.statusbar.pipeline.wifi.ui.model;

import android.content.Context;

import com.android.systemui.statusbar.pipeline.wifi.shared.model.WifiNetworkModel;

import host.HookedViews;
import host.XposedFramework;

/** The Wi-Fi icon: a level 0..4, or -1 for none. */
public final class WifiIcon {
    public static final Companion Companion = new Companion();

    public final int level;

    WifiIcon(int level) {
        this.level = level;
    }

    /** Kotlin's companion object, as SystemUI's compiled code has it. */
    public static final class Companion {
        public WifiIcon fromModel(WifiNetworkModel model, Context context, Boolean showHotspot) {
            return (WifiIcon) XposedFramework.call(HookedViews.method(Companion.class, "fromModel",
                    WifiNetworkModel.class, Context.class, Boolean.class), this,
                    new Object[]{model, context, showHotspot}, args -> new WifiIcon(
                            args[0] instanceof WifiNetworkModel.Active
                                    ? ((WifiNetworkModel.Active) args[0]).getLevel() : -1));
        }
    }
}
