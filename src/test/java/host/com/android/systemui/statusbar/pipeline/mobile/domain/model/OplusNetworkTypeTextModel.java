/*
 * Stand-in for SystemUI's ColorOS network type text model, test scope: the text bound to the mobile
 * icon's type view.
 */
package com.android.systemui.statusbar.pipeline.mobile.domain.model;

/** The network type as SystemUI shows it ("5G", "4G+" ...). */
public final class OplusNetworkTypeTextModel {
    public final String networkTypeText;

    public OplusNetworkTypeTextModel(String networkTypeText) {
        this.networkTypeText = networkTypeText;
    }
}
