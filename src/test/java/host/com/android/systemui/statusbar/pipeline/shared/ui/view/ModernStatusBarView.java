/*
 * Stand-in for SystemUI's status icon view, test scope: one slot ("wifi", "mobile") of the status
 * icon container, drawn as SystemUI's bars at the run's level.
 */
package com.android.systemui.statusbar.pipeline.shared.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A status icon: Wi-Fi fan or mobile bars, filled to the level (0..4). */
public class ModernStatusBarView extends View {
    private final String slot;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int level;

    public ModernStatusBarView(Context context, String slot, int level) {
        super(context);
        this.slot = slot;
        this.level = level;
    }

    public String getSlot() {
        return slot;
    }

    public void setLevel(int level) {
        this.level = level;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        for (int i = 0; i < 4; i++) {
            // The Wi-Fi fan is drawn widest first, so each smaller arc stays on top.
            int bar = slot.equals("wifi") ? 3 - i : i;
            paint.setColor(bar < level ? 0xFFFFFFFF : 0x55FFFFFF);
            if (slot.equals("wifi")) {
                float r = h * (bar + 1) / 4f;
                canvas.drawArc(w / 2 - r, h - r, w / 2 + r, h + r, 225, 90, true, paint);
            } else {
                float x = w * bar / 4f;
                canvas.drawRect(x + 1, h - h * (bar + 1) / 4f, x + w / 4f - 1, h, paint);
            }
        }
    }
}
