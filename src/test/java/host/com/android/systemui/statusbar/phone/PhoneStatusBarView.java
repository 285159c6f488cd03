/*
 * Stand-in for SystemUI's status bar view, test scope: the ancestor in which the module looks for the
 * clock; host.SystemUi fills it.
 */
package com.android.systemui.statusbar.phone;

import android.content.Context;
import android.widget.FrameLayout;

/** The phone's status bar. */
public class PhoneStatusBarView extends FrameLayout {
    public PhoneStatusBarView(Context context) {
        super(context);
    }
}
