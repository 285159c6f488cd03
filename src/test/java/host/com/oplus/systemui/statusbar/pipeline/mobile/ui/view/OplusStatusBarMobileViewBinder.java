/*
 * Stand-in for SystemUI's ColorOS mobile view binder, test scope: its binding puts the network type
 * text on the mobile icon, the call the module hooks to learn the shown type.
 */
package com.oplus.systemui.statusbar.pipeline.mobile.ui.view;

import com.android.systemui.statusbar.pipeline.mobile.domain.model.OplusNetworkTypeTextModel;
import com.oplus.systemui.statusbar.pipeline.mobile.ui.viewmodel.OplusMobileIconViewModel;

import host.HookedViews;
import host.XposedFramework;

/** Binds a mobile icon view to its view model. */
public final class OplusStatusBarMobileViewBinder {
    private OplusStatusBarMobileViewBinder() {
    }

    /** The binding of one mobile icon. */
    public static final class Os17Binding {
        public final OplusMobileIconViewModel oplusViewModel;
        public String shownType = "";

        public Os17Binding(OplusMobileIconViewModel oplusViewModel) {
            this.oplusViewModel = oplusViewModel;
        }

        public void bindNetworkTypeText(OplusNetworkTypeTextModel model) {
            XposedFramework.call(HookedViews.method(Os17Binding.class, "bindNetworkTypeText",
                    OplusNetworkTypeTextModel.class), this, new Object[]{model}, args -> {
                        shownType = ((OplusNetworkTypeTextModel) args[0]).networkTypeText;
                        return null;
                    });
        }
    }
}
