/*
 * Stand-in for SystemUI's status icon container, test scope: hides the icons whose slot is in
 * mIgnoredSlots, the field the module edits to take slots over.
 */
package com.android.systemui.statusbar.phone;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.systemui.statusbar.pipeline.shared.ui.view.ModernStatusBarView;

import java.util.ArrayList;
import java.util.List;

/** The row of status icons (Wi-Fi, mobile, ...) beside the battery. */
public class StatusIconContainer extends LinearLayout {
    private final List<String> mIgnoredSlots = new ArrayList<>();

    public StatusIconContainer(Context context) {
        super(context);
    }

    /** Shows each icon unless its slot is ignored. */
    public void updateStates() {
        for (int i = 0; i < getChildCount(); i++) {
            ModernStatusBarView icon = (ModernStatusBarView) getChildAt(i);
            icon.setVisibility(mIgnoredSlots.contains(icon.getSlot()) ? GONE : VISIBLE);
        }
    }
}
