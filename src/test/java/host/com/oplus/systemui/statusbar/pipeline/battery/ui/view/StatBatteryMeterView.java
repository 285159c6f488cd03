/*
 * Stand-in for SystemUI's ColorOS battery meter, test scope (source under src/test/java/host, class
 * under the name the module looks up): the children the module finds by id and the callbacks it
 * hooks, each run through the stand-in framework.
 */
package com.oplus.systemui.statusbar.pipeline.battery.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.widget.LinearLayout;

import host.HookedViews;
import host.SystemUi;
import host.XposedFramework;

/** Percentage, battery image, level text and bolt in a row, as SystemUI lays them out. */
public class StatBatteryMeterView extends LinearLayout {
    /**
     * Children are public final so the binder and tests reach them directly; each gets its id from
     * SystemUi.id by name, which is how the module finds them.
     */
    public final HookedViews.Text percentage;
    public final HookedViews.Image image;
    public final HookedViews.Text content;
    public final HookedViews.Image chargeIcon;
    /**
     * Written only by bindViewModel.
     */
    private Object viewModel;

    public StatBatteryMeterView(Context context) {
        super(context);
        // The row is horizontal, LinearLayout's default, with children centred vertically in the
        // order added: percentage, image, content, bolt.
        setId(SystemUi.id("battery"));
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are dp times density, so under xxhdpi (density 3) the image is 72x36 px and the
        // bolt 24x36 px.
        float dp = context.getResources().getDisplayMetrics().density;
        percentage = new HookedViews.Text(context);
        percentage.setId(SystemUi.id("battery_percentage_view"));
        percentage.setTextColor(0xFFFFFFFF);
        percentage.setTextSize(12);
        addView(percentage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        image = new HookedViews.Image(context);
        image.setId(SystemUi.id("battery_icon_view"));
        addView(image, new LayoutParams(Math.round(24 * dp), Math.round(12 * dp)));
        content = new HookedViews.Text(context);
        content.setId(SystemUi.id("battery_content"));
        content.setTextColor(0xFFFFFFFF);
        content.setTextSize(8);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        chargeIcon = new HookedViews.Image(context);
        chargeIcon.setId(SystemUi.id("battery_charge_icon"));
        addView(chargeIcon, new LayoutParams(Math.round(8 * dp), Math.round(12 * dp)));
    }

    /**
     * Each callback runs its super call as the body of XposedFramework.call on the reflected
     * method, so hooks registered on that method act on the call.
     */
    @Override
    public void onFinishInflate() {
        XposedFramework.call(HookedViews.method(StatBatteryMeterView.class, "onFinishInflate"),
                this, new Object[0], args -> {
                    super.onFinishInflate();
                    return null;
                });
    }

    @Override
    protected void onAttachedToWindow() {
        XposedFramework.call(HookedViews.method(StatBatteryMeterView.class, "onAttachedToWindow"),
                this, new Object[0], args -> {
                    super.onAttachedToWindow();
                    return null;
                });
    }

    @Override
    protected void onConfigurationChanged(Configuration config) {
        XposedFramework.call(HookedViews.method(StatBatteryMeterView.class, "onConfigurationChanged",
                Configuration.class), this, new Object[]{config}, args -> {
                    // The body reads args[0], not config, so a configuration replaced by a hook is
                    // the one passed on.
                    super.onConfigurationChanged((Configuration) args[0]);
                    return null;
                });
    }

    /** Keeps the view model the binder hands over. */
    public void bindViewModel(Object viewModel) {
        XposedFramework.call(HookedViews.method(StatBatteryMeterView.class, "bindViewModel",
                Object.class), this, new Object[]{viewModel}, args -> {
                    // Stores args[0] for the same reason: a hook may swap the view model before it
                    // is kept.
                    this.viewModel = args[0];
                    return null;
                });
    }
}
