/*
 * Stand-in for the SystemUI process, test scope: its context and resource ids, the status bar it
 * inflates (clock, status icons, battery meter) and the platform services the module reads, set
 * from the run's readings through Robolectric's shadows.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.systemui.statusbar.phone.PhoneStatusBarView;
import com.android.systemui.statusbar.phone.StatusIconContainer;
import com.android.systemui.statusbar.pipeline.mobile.domain.model.OplusNetworkTypeTextModel;
import com.android.systemui.statusbar.pipeline.shared.ui.view.ModernStatusBarView;
import com.android.systemui.statusbar.pipeline.wifi.data.repository.prod.WifiRepositoryImpl;
import com.android.systemui.statusbar.pipeline.wifi.shared.model.WifiNetworkModel;
import com.android.systemui.statusbar.pipeline.wifi.ui.model.WifiIcon;
import com.oplus.systemui.statusbar.pipeline.battery.data.repository.BatteryRepositoryImpl;
import com.oplus.systemui.statusbar.pipeline.battery.ui.binder.BatteryViewBinder;
import com.oplus.systemui.statusbar.pipeline.battery.ui.view.StatBatteryMeterView;
import com.oplus.systemui.statusbar.pipeline.mobile.ui.view.OplusStatusBarMobileViewBinder;
import com.oplus.systemui.statusbar.pipeline.mobile.ui.viewmodel.OplusMobileIconViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** One SystemUI: readings in, a status bar out. */
public final class SystemUi {
    /** What the phone reports; each field is a start option of the same name. */
    public static final class Readings {
        /**
         * The defaults describe a discharging phone at 76 percent on normal speed, Wi-Fi level 3
         * of standard 6, SIM 1 at level 4 and SIM 2 empty. The fields are public because parse
         * finds them by getField, which only sees public fields.
         */
        public int level = 76;
        public boolean charging;
        /** normal, quick, flash or super. */
        public String speed = "normal";
        public boolean powerSave;
        /** 0..4, or -1 for no Wi-Fi. */
        public int wifi = 3;
        /** 4, 5, 6 or 7 (Wi-Fi 4 ... 7). */
        public int wifiStandard = 6;
        /** 0..4 per SIM slot, -1 for an empty slot. */
        public int sim1 = 4;
        public int sim2 = -1;
        /**
         * 0 means slot 1 and 1 means slot 2. applyReadings sets the default data subscription id
         * to dataSim + 1, and inflate shows sim2's level when this is 1 and sim1's otherwise.
         */
        public int dataSim = 0;
        public String networkType = "5G";
        /** ring, rect or capsule. */
        public String style = "ring";
        /** The module's master switch. */
        public boolean enabled = true;

        /** Reads "--name value" pairs; a boolean option without a value means true. */
        public static Readings parse(String[] args) {
            Readings readings = new Readings();
            // Example: "--level 40 --charging --speed quick" gives level 40, charging true and
            // speed "quick", because the argument after --charging starts with "--". A value such
            // as "-1" counts as a value, since it does not start with "--". A leading "--" is
            // optional on names.
            for (int i = 0; i < args.length; i++) {
                String name = args[i].replaceFirst("^--", "");
                boolean hasValue = i + 1 < args.length && !args[i + 1].startsWith("--");
                String value = hasValue ? args[++i] : "true";
                try {
                    java.lang.reflect.Field field = Readings.class.getField(name);
                    // Conversion follows the field's type. Integer.valueOf throws
                    // NumberFormatException on a non-number, and it is not caught here.
                    // Boolean.valueOf gives false for anything but "true" in any case. String
                    // fields take the raw text.
                    field.set(readings, field.getType() == int.class ? Integer.valueOf(value)
                            : field.getType() == boolean.class ? (Object) Boolean.valueOf(value) : value);
                } catch (NoSuchFieldException | IllegalAccessException unknown) {
                    // An unknown option is reported with its name after the dashes were stripped.
                    throw new IllegalArgumentException("unknown option --" + name);
                }
            }
            return readings;
        }

        /** The settings key trio_style for the style name. */
        int trioStyle() {
            // "capsule" gives 2 and "rect" gives 1; "ring" and any unrecognised name give 0.
            return style.equals("capsule") ? 2 : style.equals("rect") ? 1 : 0;
        }
    }

    /**
     * A name's id is its insertion index plus a fixed base, so ids stay stable for the life of the
     * process.
     */
    private static final List<String> IDS = new ArrayList<>();

    /** SystemUI's resource id for a name, made up the first time it is asked for. */
    public static synchronized int id(String name) {
        if (!IDS.contains(name)) {
            IDS.add(name);
        }
        // The first new name gets 0x7e000001 and the second 0x7e000002; asking again for a known
        // name returns its existing id.
        return 0x7e000001 + IDS.indexOf(name);
    }

    /** The resources of SystemUI's package, as far as its view ids go. */
    private static final class SystemUiResources extends Resources {
        SystemUiResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public int getIdentifier(String name, String type, String packageName) {
            // Only SystemUI id lookups are answered from the list. An unknown name gives 0, the
            // platform's "not found", rather than being assigned an id, so only id(...) calls add
            // names.
            if ("id".equals(type) && "com.android.systemui".equals(packageName)) {
                synchronized (SystemUi.class) {
                    return IDS.contains(name) ? id(name) : 0;
                }
            }
            return super.getIdentifier(name, type, packageName);
        }

        @Override
        public String getResourceEntryName(int resid) {
            synchronized (SystemUi.class) {
                // The reverse lookup subtracts the base; an id outside the list's range falls back
                // to the real resources.
                int index = resid - 0x7e000001;
                if (index >= 0 && index < IDS.size()) {
                    return IDS.get(index);
                }
            }
            return super.getResourceEntryName(resid);
        }
    }

    public final Readings readings;
    public final XposedFramework framework;
    public final Context context;
    public final BatteryRepositoryImpl battery;
    public final WifiRepositoryImpl wifi;
    /**
     * statusBar and meter stay null until inflate runs.
     */
    public PhoneStatusBarView statusBar;
    public StatBatteryMeterView meter;
    /**
     * The activity created by attach, holding the status bar as its content.
     */
    private Activity window;

    /**
     * Plays the framework and SystemUI's start: loads the module with the readings' settings in its
     * remote preferences, lets SystemUI's package load it, then inflates and attaches the status bar.
     */
    public static SystemUi start(Readings readings) {
        // Order matters here. The settings are committed before SystemUI's package is reported
        // ready. packageReady runs before inflate, so whatever the module does on load comes
        // before any status bar view exists. attach then lays the views out.
        XposedFramework framework = XposedFramework.load();
        // commit writes synchronously, so the values are stored before the module is loaded.
        framework.getRemotePreferences("hyperduo_settings").edit()
                .putBoolean("enabled", readings.enabled)
                .putInt("trio_style", readings.trioStyle())
                .commit();
        SystemUi systemUi = new SystemUi(readings, framework);
        framework.packageReady("com.android.systemui", SystemUi.class.getClassLoader());
        systemUi.inflate();
        systemUi.attach();
        return systemUi;
    }

    private SystemUi(Readings readings, XposedFramework framework) {
        this.readings = readings;
        this.framework = framework;
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = new SystemUiResources(app.getResources());
        // The wrapper delegates everything to the application except getResources, which returns
        // the id-aware resources, so views built with this context resolve SystemUI ids.
        context = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
        battery = new BatteryRepositoryImpl(readings.level,
                new BatteryRepositoryImpl.ChargeState(readings.charging, readings.speed),
                readings.powerSave);
        // A negative Wi-Fi reading makes the repository's network Inactive; otherwise it is Active
        // with the level.
        wifi = new WifiRepositoryImpl(readings.wifi < 0 ? new WifiNetworkModel.Inactive()
                : new WifiNetworkModel.Active(readings.wifi));
        applyReadings();
    }

    /** Puts the readings into the platform services the module reads. */
    private void applyReadings() {
        Application app = RuntimeEnvironment.getApplication();
        // With scale 100, the level reads as a percentage. Plugged is AC while charging and 0
        // otherwise, and the status follows the same flag. The broadcast is sticky, so a later
        // registration for ACTION_BATTERY_CHANGED receives it at once.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, readings.level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED,
                        readings.charging ? BatteryManager.BATTERY_PLUGGED_AC : 0)
                .putExtra(BatteryManager.EXTRA_STATUS, readings.charging
                        ? BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200);
        app.sendStickyBroadcast(battery);
        PowerManager power = app.getSystemService(PowerManager.class);
        shadowOf(power).setIsInteractive(true);
        shadowOf(power).setIsPowerSaveMode(readings.powerSave);

        WifiManager wifiManager = app.getSystemService(WifiManager.class);
        // Wi-Fi is disabled for a negative reading, and then no connection info is set.
        wifiManager.setWifiEnabled(readings.wifi >= 0);
        if (readings.wifi >= 0) {
            WifiInfo info = ShadowWifiInfo.newInstance();
            // Levels 0..4 as the RSSI the platform scales back to them.
            ReflectionHelpers.callInstanceMethod(info, "setRssi",
                    ClassParameter.from(int.class, -100 + 12 * readings.wifi));
            // Standard 7 is written as 8; 6 and 5 stay as they are; any other value, 4 included,
            // becomes 4.
            ReflectionHelpers.callInstanceMethod(info, "setWifiStandard", ClassParameter.from(int.class,
                    readings.wifiStandard == 7 ? 8 : readings.wifiStandard == 6 ? 6
                            : readings.wifiStandard == 5 ? 5 : 4));
            // Standard 4 reports 2437 and every other standard 5180.
            ReflectionHelpers.callInstanceMethod(info, "setFrequency",
                    ClassParameter.from(int.class, readings.wifiStandard == 4 ? 2437 : 5180));
            ReflectionHelpers.callInstanceMethod(info, "setSupplicantState",
                    ClassParameter.from(SupplicantState.class, SupplicantState.COMPLETED));
            shadowOf(wifiManager).setConnectionInfo(info);
        }

        SubscriptionManager subscriptions = app.getSystemService(SubscriptionManager.class);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        List<SubscriptionInfo> active = new ArrayList<>();
        int[] levels = {readings.sim1, readings.sim2};
        // Empty slots are skipped. Slot 0 gets subscription id 1 and slot 1 gets id 2. Every
        // subscription id maps to the same TelephonyManager, so the in-service state set here is
        // shared by both.
        for (int slot = 0; slot < 2; slot++) {
            if (levels[slot] < 0) {
                continue;
            }
            active.add(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(slot + 1).setSimSlotIndex(slot)
                    .buildSubscriptionInfo());
            ServiceState service = new ServiceState();
            service.setState(ServiceState.STATE_IN_SERVICE);
            shadowOf(telephony).setTelephonyManagerForSubscriptionId(slot + 1, telephony);
            shadowOf(telephony).setServiceState(service);
        }
        // The list is empty when both slots are empty.
        shadowOf(subscriptions).setActiveSubscriptionInfoList(active);
        // The default data id is set even when that slot is empty.
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(readings.dataSim + 1);
    }

    /** Builds the status bar as its layout would, then binds the battery. */
    public PhoneStatusBarView inflate() {
        // Sizes are given in dp and converted to pixels: at density 2, 16 dp is 32 px, and the 32
        // dp bar is 64 px tall.
        float dp = context.getResources().getDisplayMetrics().density;
        statusBar = new PhoneStatusBarView(context);
        statusBar.setId(id("status_bar"));
        statusBar.setBackgroundColor(0xFF101010);
        LinearLayout contents = new LinearLayout(context);
        contents.setGravity(Gravity.CENTER_VERTICAL);
        contents.setPadding(Math.round(16 * dp), 0, Math.round(16 * dp), 0);
        statusBar.addView(contents, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.round(32 * dp)));
        // The clock uses the hooked Text subclass, so its setVisibility calls pass through the
        // framework.
        HookedViews.Text clock = new HookedViews.Text(context);
        clock.setId(id("clock"));
        clock.setText("12:30");
        clock.setTextColor(0xFFFFFFFF);
        clock.setTextSize(14);
        contents.addView(clock, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A zero-width view with weight 1 takes the free space, which pushes the system icons to
        // the far end.
        contents.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        LinearLayout systemIcons = new LinearLayout(context);
        systemIcons.setId(id("system_icons"));
        systemIcons.setGravity(Gravity.CENTER_VERTICAL);
        contents.addView(systemIcons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StatusIconContainer icons = new StatusIconContainer(context);
        icons.setId(id("statusIcons"));
        icons.setGravity(Gravity.CENTER_VERTICAL);
        // Child 0 is Wi-Fi and child 1 is mobile. Negative levels are clamped to 0 for drawing.
        // The mobile icon shows the data SIM's level.
        icons.addView(new ModernStatusBarView(context, "wifi", Math.max(readings.wifi, 0)),
                new LinearLayout.LayoutParams(Math.round(16 * dp), Math.round(14 * dp)));
        icons.addView(new ModernStatusBarView(context, "mobile",
                Math.max(readings.dataSim == 1 ? readings.sim2 : readings.sim1, 0)),
                new LinearLayout.LayoutParams(Math.round(16 * dp), Math.round(14 * dp)));
        // Whether Wi-Fi is visible is decided from the repository's model through WifiIcon, not
        // from the reading directly, and a negative level hides child 0.
        WifiIcon shown = WifiIcon.Companion.fromModel(wifi.getWifiNetwork().getValue(), context, false);
        if (shown.level < 0) {
            icons.getChildAt(0).setVisibility(View.GONE);
        }
        int[] levels = {readings.sim1, readings.sim2};
        for (int slot = 0; slot < 2; slot++) {
            if (levels[slot] >= 0) {
                // Each occupied slot gets a model with subscription id slot + 1, its level and the
                // network type, and a binding applies the network-type text to it.
                OplusMobileIconViewModel model = new OplusMobileIconViewModel(slot + 1, levels[slot],
                        readings.networkType);
                new OplusStatusBarMobileViewBinder.Os17Binding(model)
                        .bindNetworkTypeText(new OplusNetworkTypeTextModel(readings.networkType));
            }
        }
        systemIcons.addView(icons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        meter = new StatBatteryMeterView(context);
        LinearLayout.LayoutParams meterParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A 6 dp left margin separates the battery meter from the status icons.
        meterParams.leftMargin = Math.round(6 * dp);
        systemIcons.addView(meter, meterParams);
        // The inflater finishes each view after its children.
        meter.onFinishInflate();
        // Binding runs after onFinishInflate, so the meter is bound only once it has finished
        // inflating.
        BatteryViewBinder.bind(meter, battery);
        return statusBar;
    }

    /** Attaches the status bar to a window and lets it lay out and run what it posted. */
    public void attach() {
        // A plain Activity is built and taken through its lifecycle by setup, then the status bar
        // replaces its content at full width and wrapped height.
        window = Robolectric.buildActivity(Activity.class).setup().get();
        window.setContentView(statusBar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Settling lays the views out, which gives draw a non-zero size.
        settle();
    }

    /**
     * Runs what the main looper holds, so posted refreshes and layouts happen, and waits for the
     * background loopers (the module's battery reads), whose results come back to the main looper,
     * until neither holds work: a read still running would make the module refuse a hot reload.
     */
    public static void settle() {
        // Each pass idles the main looper, then every other looper. A background result posted
        // back to the main looper leaves it busy, so the loop repeats until the main looper is
        // idle at the check.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper()) {
                    shadowOf(looper).idle();
                }
            }
        } while (!shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Draws the status bar as the screen shows it. */
    public Bitmap draw() {
        // Before attach, the status bar has zero width and height, and createBitmap would throw
        // IllegalArgumentException.
        settle();
        Bitmap bitmap = Bitmap.createBitmap(statusBar.getWidth(), statusBar.getHeight(),
                Bitmap.Config.ARGB_8888);
        statusBar.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the status bar to target/screens/NAME.png and returns the file. */
    public File writePng(String name) throws IOException {
        // The path is relative to the working directory, and an existing file of the same name is
        // overwritten.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            draw().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
