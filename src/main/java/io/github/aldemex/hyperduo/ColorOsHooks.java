/*
 * Replaces the ColorOS SystemUI battery meter with a custom drawn glyph and hides or folds nearby
 * native status bar icons, by hooking framework view setters and SystemUI view, binder and
 * repository methods through a HookRuntime. Each meter gets a Host that records what SystemUI last
 * asked for (drawable, scale type, layout params, child visibility) and, while active, substitutes
 * its own values, so it can hand the native values back on restore. Repository getters are hooked
 * to capture battery, charge, power saving, Wi-Fi and per-subscription mobile flow objects, whose
 * current values readState copies into the host's TrioState on each refresh. Refreshes are
 * coalesced onto the main looper, driven by SystemUI events, broadcasts and a power-aware
 * watchdog. Battery sampling runs on its own handler thread and charger reads on a single-thread
 * executor. A reload is sequenced as prepareReload, retire, stopWorkers and snapshotForReload,
 * then resume in the new instance or cancelReload to undo.
 */
package io.github.aldemex.hyperduo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.ChargerCallback;
import unnamed.Failures;

// Status bar hooks for ColorOS SystemUI.
final class ColorOsHooks {
    // SystemUI's battery meter view on ColorOS.
    static final String METER_CLASS =
            "com.oplus.systemui.statusbar.pipeline.battery.ui.view.StatBatteryMeterView";

    // Package prefixes of ColorOS status bar classes.
    private static final String BATTERY =
            "com.oplus.systemui.statusbar.pipeline.battery.";

    private static final String WIFI =
            "com.android.systemui.statusbar.pipeline.wifi.";

    /**
     * Package of the mobile icon view models; captureMobileModels appends a simple class name to
     * it.
     */
    private static final String MOBILE =
            "com.oplus.systemui.statusbar.pipeline.mobile.ui.viewmodel.";

    /**
     * Handler for the main looper; host refreshes, the watchdog, deferred failures and battery
     * publishes are posted here, and retire and drainRetiredCallbacks remove every message posted
     * through this handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    // Every meter we have already touched. Weak entries mean unused meters can be cleaned up.
    private static final Map<View, WeakReference<Host>> HOSTS = new WeakHashMap<>();

    /**
     * Maps each captured child view (battery children, the clock container and mobile type views)
     * to the host that owns it; the setter hooks use childOwner on this map to tell whether a
     * framework call concerns a managed view.
     */
    private static final Map<View, WeakReference<Host>> CHILDREN = new WeakHashMap<>();
    /**
     * One Mobile per subscription id, created by mobileFor through computeIfAbsent; a concurrent
     * map, so hook callbacks and readState can reach it without the class lock. Entries are never
     * removed here, only replaced by resume.
     */
    private static final Map<Integer, Mobile> MOBILES = new ConcurrentHashMap<>();

    /**
     * Holds the set of flow objects currently of interest, replaced on each sync; Mobile reads
     * signal and network type values through it, and retire clears it.
     */
    private static final ColorOsSignalFlows SIGNAL_FLOWS =
            new ColorOsSignalFlows(message -> TrioHooks.log(Log.WARN, message));

    /**
     * Last Wi-Fi model passed to WifiIcon.fromModel, converted to a sample; volatile because a
     * hook writes it and readState reads it.
     */
    private static volatile WifiSample renderedWifi = WifiSample.UNKNOWN;

    /**
     * Filled in install with whichever of the three disconnected model classes exist; wifiSample
     * matches the model's exact class against this set, so subclasses do not count.
     */
    private static final Set<Class<?>> disconnectedWifiClasses = new HashSet<>();

    /**
     * Added to fake-frame clip shells by trackMirrorCall; reports the shell's attach state to
     * ColorOsSizing and then re-sizes every active host.
     */
    private static final View.OnAttachStateChangeListener MIRROR_ATTACH =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    ColorOsSizing.mirrorAttached((ViewGroup) v, true);
                    refreshMirrorSizes();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    ColorOsSizing.mirrorAttached((ViewGroup) v, false);
                    refreshMirrorSizes();
                }
            };

    /**
     * Registered on the same shells; onMirrorLayoutBody filters out changes that leave top and
     * bottom unchanged.
     */
    private static final View.OnLayoutChangeListener MIRROR_LAYOUT =
            ColorOsHooks::onMirrorLayoutBody;

    /**
     * One shared runnable instance, so removeCallbacks in syncHostWatchdog can find and drop the
     * pending post.
     */
    private static final Runnable HOST_WATCHDOG = ColorOsHooks::runHostWatchdogBody;

    /**
     * Battery threads and charger executors left running when cancelReload replaced them;
     * prepareReload refuses a reload until each has finished and been pruned.
     */
    private static final List<Thread> stoppingBatteryThreads = new ArrayList<>();
    private static final List<ExecutorService> stoppingChargerWorkers = new ArrayList<>();

    /**
     * Flow objects returned by the battery repository getters; readState calls getValue on them
     * and falls back to view model fields when a value is missing.
     */
    private static volatile Object batteryLevelFlow;
    private static volatile Object chargeFlow;
    private static volatile Object savingFlow;
    private static volatile Object wifiFlow;
    /**
     * Set only after the meter and status bar classes were found and the charger worker started;
     * dispatchBatteryRefresh and dispatchBatteryPublish return false while it is unset.
     */
    private static volatile boolean installed;
    /**
     * Application context from the first start call (or the given context when it has none); stays
     * null until a host first applies.
     */
    private static Context context;
    private static ColorOsDoze doze;
    /**
     * Guards the one-time start of reload watchers and the watchdog; retire resets it so a resumed
     * class starts them again.
     */
    private static boolean tickerStarted;
    private static Class<?> meterClass;
    private static Class<?> phoneBarClass;
    private static Class<?> statusIconsClass;
    private static Class<?> wifiActiveClass;
    private static Class<?> wifiCarrierMergedClass;

    /**
     * Guarded by the class lock; true while a refresh is posted on MAIN, so invalidateHosts posts
     * at most one at a time.
     */
    private static boolean refreshQueued;
    /**
     * Re-entry guard: resize and apply inside refreshMirrorSizes can cause attach or layout
     * callbacks that call refreshMirrorSizes again, and those nested calls return at once.
     */
    private static boolean refreshingMirrors;

    /**
     * Set by prepareReload and cleared by cancelReload; while set, battery refresh requests are
     * swallowed and queued reads return without running.
     */
    private static boolean reloadPreparing;
    /**
     * Collapses repeated battery refresh requests into one posted read until runBatteryReadGuarded
     * starts it.
     */
    private static boolean batteryRefreshQueued;
    private static HandlerThread batteryThread;
    private static Handler batteryWorker;
    /**
     * Set by stopWorkers; cancelReload uses it to decide whether a still-alive battery thread must
     * be tracked as stopping instead of reused.
     */
    private static boolean batteryWorkerStopped;
    private static ExecutorService chargerWorker;
    private static ColorOsCharger charger;
    private static ClassLoader chargerLoader;
    /**
     * True while a battery read body runs; prepareReload returns false during that time.
     */
    private static boolean batteryReadActive;
    private static boolean hostWatchdogQueued;
    /**
     * Delay of the currently queued watchdog post, compared in syncHostWatchdog to decide whether
     * to re-post.
     */
    private static long hostWatchdogInterval;
    private static String lastBatterySample;
    private static String lastBatterySource;

    /**
     * Adapter that lets ColorOsLayout walk the real view tree; isIconContainer answers false until
     * install has resolved statusIconsClass, and non-ViewGroup nodes report zero children.
     */
    private static final ColorOsLayout.Tree<View> VIEW_TREE =
            new ColorOsLayout.Tree<View>() {
                @Override
                public int childCount(View node) {
                    return node instanceof ViewGroup ? ((ViewGroup) node).getChildCount() : 0;
                }

                @Override
                public boolean isIconContainer(View node) {
                    return statusIconsClass != null && statusIconsClass.isInstance(node);
                }

                @Override
                public View parent(View node) {
                    return node.getParent() instanceof View ? (View) node.getParent() : null;
                }

                @Override
                public View childAt(View node, int index) {
                    return ((ViewGroup) node).getChildAt(index);
                }

                @Override
                public String id(View node) {
                    return resourceName(node);
                }
            };

    private static final ColorOsBattery BATTERY_SAMPLER = new ColorOsBattery();
    private static final ColorOsCharge CHARGE_SAMPLER = new ColorOsCharge();
    private static final ColorOsChargeSpeed CHARGE_SPEED_SAMPLER = new ColorOsChargeSpeed();
    /**
     * Starts with no speed tier, so readState uses native flags until batteryStatus produces a
     * sysfs sample.
     */
    private static volatile ColorOsChargeSpeed.Sample observedSpeed =
            new ColorOsChargeSpeed.Sample(null, "unavailable");
    private static final ColorOsRadio RADIO_SAMPLER = new ColorOsRadio();
    /**
     * Charge state derived from battery broadcasts; UNKNOWN makes readState fall back to the
     * charge flow's getCharging value.
     */
    private static volatile DuoPolicy.Charge observedCharge = DuoPolicy.Charge.UNKNOWN;
    private static String lastChargeNote;
    /**
     * Starts at -1 so the first batteryStatus call sees a plug change and invalidates the charger
     * and speed samplers.
     */
    private static int lastBatteryPlugged = -1;
    private static String lastSpeedNote;
    /**
     * Shared by all hosts, so TrioState.pollSimsNow runs at most once per second across the class,
     * not once per host.
     */
    private static long nextSimPoll;

    private ColorOsHooks() {
    }

    /**
     * Resolves the SystemUI classes by name and registers every hook, adding up the count returned
     * by each helper for the final log line. Hooks whose target method is missing count zero and
     * are skipped. The setter hooks on ImageView and View fire for every view in the process, so
     * their bodies filter by childOwner before touching anything.
     */
    public static void install(HookRuntime runtime, ClassLoader loader) {
        meterClass = Refl.cls(METER_CLASS, loader);
        phoneBarClass = Refl.cls("com.android.systemui.statusbar.phone.PhoneStatusBarView", loader);
        statusIconsClass =
                Refl.cls("com.android.systemui.statusbar.phone.StatusIconContainer", loader);
        wifiActiveClass = Refl.cls(
                WIFI + "shared.model.WifiNetworkModel$Active", loader);
        wifiCarrierMergedClass = Refl.cls(
                WIFI + "shared.model.WifiNetworkModel$CarrierMerged", loader);
        // Only the model classes that exist on this build are added; a missing one simply never
        // classifies as disconnected.
        for (String name : new String[]{"Inactive", "Unavailable", "Invalid"}) {
            Class<?> klass = Refl.cls(
                    WIFI + "shared.model.WifiNetworkModel$" + name, loader);
            if (klass != null) {
                disconnectedWifiClasses.add(klass);
            }
        }

        // Without these two classes nothing is hooked and installed stays false, so the battery
        // dispatch methods keep returning false and callers run their own path.
        if (meterClass == null || phoneBarClass == null) {
            Failures.report("ColorOS battery/status bar classes unavailable");
            return;
        }

        TrioHooks.useLogger(runtime);
        doze = new ColorOsDoze(loader);
        chargerLoader = loader;
        // The charger worker and charger exist before installed is set, so batterySample can use
        // the charger as soon as battery dispatch is enabled.
        startChargerWorker(loader);
        installed = true;
        TrioConfig.install(runtime);
        TrioConfig.addListener(new ConfigListener((byte) 0));
        // The doze helper registers its own hooks and calls powerChanged when power state changes;
        // its returned count starts the total.
        int hooks = doze.install(runtime, ColorOsHooks::powerChanged);

        // Before the native setImageDrawable, writeDrawable may swap in the glyph; after it,
        // afterDrawable re-applies the owned size.
        hooks += around(runtime,
                Refl.method(ImageView.class, "setImageDrawable", Drawable.class),
                ColorOsHooks::writeDrawable,
                ColorOsHooks::afterDrawable);
        hooks += before(runtime,
                Refl.method(ImageView.class, "setScaleType", ImageView.ScaleType.class),
                ColorOsHooks::writeScaleType);
        hooks += before(runtime, Refl.method(View.class, "setVisibility", int.class),
                ColorOsHooks::writeVisibility);
        hooks += before(runtime, Refl.method(ImageView.class, "getDrawable"),
                ColorOsHooks::readDrawable);
        hooks += before(runtime, Refl.method(View.class, "getLayoutParams"),
                ColorOsHooks::readLayoutParams);
        hooks += before(runtime,
                Refl.method(View.class, "setLayoutParams", ViewGroup.LayoutParams.class),
                ColorOsHooks::writeLayoutParams);
        // Minimum height, clip bounds and measure specs of status bar containers pass through
        // ColorOsSizing, which returns the value actually handed to the framework.
        hooks += before(runtime, Refl.method(View.class, "setMinimumHeight", int.class),
                ColorOsHooks::retainMinimumHeightCall);
        hooks += before(runtime,
                Refl.method(Refl.cls(
                        "androidx.constraintlayout.widget.ConstraintLayout",
                        loader), "setMinHeight", int.class),
                ColorOsHooks::retainWidgetMinimumHeightCall);
        hooks += before(runtime, Refl.method(View.class, "setClipBounds", Rect.class),
                ColorOsHooks::retainClipBoundsCall);
        // Method objects already hooked; methodDeep can return the same inherited onMeasure for
        // several classes, and the set makes each one hooked only once.
        Set<Method> measureHooks = new HashSet<>();
        for (Class<?> layout : new Class<?>[]{
                LinearLayout.class, FrameLayout.class, meterClass,
                Refl.cls("androidx.constraintlayout.widget.ConstraintLayout", loader),
                Refl.cls("com.oplus.systemui.qs.OplusQuickStatusBarHeader", loader)
        }) {
            Method method = Refl.methodDeep(
                    layout, "onMeasure", int.class, int.class);
            if (method != null && measureHooks.add(method)) {
                hooks += before(runtime, method, ColorOsHooks::retainMeasureSpecCall);
            }
        }

        // Fake frames mirror the real status bar; dispatchDraw is wrapped for tracing and the
        // calls that bind or reset the mirrored view are tracked so mirror sizes stay in step.
        for (String frameName : new String[]{"StatusBarFakeFrame", "SystemIconFakeFrame"}) {
            Class<?> fake = Refl.cls("com.oplus.systemui.seamless.widget." + frameName, loader);
            if (fake == null) {
                continue;
            }
            for (Method method : fake.getDeclaredMethods()) {
                String name = method.getName();
                if (name.equals("dispatchDraw") && method.getParameterCount() == 1) {
                    hooks += around(runtime, method,
                            ColorOsHooks::drawMirror,
                            ColorOsHooks::afterMirror);
                } else if (name.equals("setFakeView") || name.equals("setMView")
                        || name.equals("bindRealView") || name.equals("resetLayoutParams")
                        || name.equals("clearFakeView")) {
                    hooks += after(runtime, method, ColorOsHooks::trackMirrorCall);
                }
            }
        }

        // Meter lifecycle methods run as native calls: beginNative hands the view back to SystemUI
        // state where needed and finishNative re-captures and re-applies afterwards.
        for (Method method : meterClass.getDeclaredMethods()) {
            String name = method.getName();
            if (name.equals("onFinishInflate")
                    || name.equals("onAttachedToWindow")
                    || name.equals("bindViewModel")
                    || name.equals("onDarkChanged")
                    || name.equals("onConfigurationChanged")
                    || name.equals("disable")
                    || name.equals("onHiddenChanged")
                    || name.equals("setHiddenIconListChanged")) {
                hooks += around(runtime, method,
                        ColorOsHooks::beginNativeForHostCall,
                        ColorOsHooks::finishNative);
            }
        }

        // Binder bind methods receive the meter as an argument rather than as receiver, so their
        // host is found by walking up from each view argument.
        Class<?> binder = Refl.cls(
                BATTERY + "ui.binder.BatteryViewBinder",
                loader);
        if (binder != null) {
            for (Method method : binder.getDeclaredMethods()) {
                if (method.getName().startsWith("bind")) {
                    hooks += around(runtime, method,
                            ColorOsHooks::beginNativeForViewCall,
                            ColorOsHooks::finishNative);
                }
            }
        }

        // Both repository implementations are hooked; whichever getWifiNetwork runs last stores
        // the flow readState reads.
        hooks += captureWifiFlow(runtime, loader,
                "com.android.systemui.statusbar.pipeline.wifi.data.repository.WifiRepositorySwitcher");
        hooks += captureWifiFlow(runtime, loader,
                "com.android.systemui.statusbar.pipeline.wifi.data.repository.prod.WifiRepositoryImpl");
        Class<?> wifiIcon = Refl.cls(
                WIFI + "ui.model.WifiIcon$Companion", loader);
        // fromModel with three parameters receives the model SystemUI is about to render; its
        // first argument feeds renderedWifi.
        if (wifiIcon != null) {
            for (Method method : wifiIcon.getDeclaredMethods()) {
                if (method.getName().equals("fromModel") && method.getParameterCount() == 3) {
                    hooks += after(runtime, method, ColorOsHooks::onWifiSampleCall);
                }
            }
        }
        // The cellular model fills the cellular fields of Mobile and the Oplus model fills icon
        // and type; see captureMobileModels.
        hooks += captureMobileModels(runtime, loader, "OplusCellularIconViewModelImpl", false);
        hooks += captureMobileModels(runtime, loader, "OplusMobileIconViewModel", true);
        Class<?> mobileBinding = Refl.cls(
                "com.oplus.systemui.statusbar.pipeline.mobile.ui.view."
                        + "OplusStatusBarMobileViewBinder$Os17Binding", loader);
        Class<?> networkTypeModel = Refl.cls(
                "com.android.systemui.statusbar.pipeline.mobile.domain.model."
                        + "OplusNetworkTypeTextModel", loader);
        if (networkTypeModel != null) {
            hooks += after(runtime,
                    Refl.method(mobileBinding, "bindNetworkTypeText", networkTypeModel),
                    ColorOsHooks::onNetworkTypeCall);
        }
        // Each getter's returned flow is stored by name; the lambda captures the loop variable,
        // which is effectively final per iteration.
        for (String name : new String[]{"getBatteryLevel", "getChargeState", "isSavingMode"}) {
            Method method = Refl.method(Refl.cls(
                    BATTERY + "data.repository.BatteryRepositoryImpl",
                    loader), name);
            if (method != null) {
                hooks += after(runtime, method, call -> onBatteryFlowCall(name, call));
            }
        }

        TrioHooks.log(Log.INFO, "ColorOS adapter installed, hooks=" + hooks
                + " frameworkApi=" + runtime.getApiVersion()
                + " SystemUI=" + METER_CLASS);
    }

    public static boolean isInstalled() {
        return installed;
    }

    /**
     * Coalesces refresh requests from hooks, broadcasts and callbacks; nothing is posted while a
     * reload is retiring this class.
     */
    public static void invalidateHosts() {
        // Keep only one refresh callback queued on the main looper.
        synchronized (ColorOsHooks.class) {
            if (ColorOsReload.retiring || refreshQueued) {
                return;
            }
            refreshQueued = true;
        }
        MAIN.post(ColorOsHooks::refreshHostsOnEvent);
    }

    /**
     * Clears the queued flag before refreshing, so an invalidate arriving during the refresh posts
     * a further pass instead of being lost.
     */
    static void refreshHostsOnEvent() {
        synchronized (ColorOsHooks.class) {
            refreshQueued = false;
        }
        if (!ColorOsReload.retiring) {
            refreshHostsFromEvent();
        }
    }

    /**
     * The first call pins the context and wires the config receiver, state and doze watchers; the
     * rest runs once per install or after retire reset tickerStarted.
     */
    private static void start(Context value) {
        if (context == null) {
            Context appContext = value.getApplicationContext();
            context = appContext == null ? value : appContext;
            TrioConfig.installReceiver(context);
            TrioState.attachContext(context);
            doze.watch(context, ColorOsHooks::invalidateHosts);
        }
        // The ticker, reload watchers and watchdog start once, and again after retire closed them
        // (a cancelled reload resumes this class); other calls return here.
        if (tickerStarted) {
            return;
        }
        tickerStarted = true;
        ColorOsReload.watch(new FlowRunnable(
                SIGNAL_FLOWS, (byte) 0), new FlowRunnable(SIGNAL_FLOWS, (byte) 1));
        PowerSampling.watch(context, ColorOsHooks::syncHostWatchdog);
        syncHostWatchdog();
    }

    /**
     * Builds a single-thread executor whose thread is a background-priority daemon named for the
     * charger, and a charger bound to it; cancelReload calls this again when the previous executor
     * was shut down.
     */
    private static void startChargerWorker(ClassLoader loader) {
        chargerWorker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(() -> {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }, "ColorDuo-charger");
            thread.setDaemon(true);
            return thread;
        });
        charger = new ColorOsCharger(new ColorOsChargerClient(loader), chargerWorker, new ChargerCallback());
    }

    /**
     * Marks power sampling changed first, so the refresh it queues sees the new power state.
     */
    static void powerChanged() {
        PowerSampling.changed();
        invalidateHosts();
    }

    /**
     * Runs on the main looper. When the module is disabled or neither folds mobile icons nor owns
     * the type, the signal flow set is emptied so no mobile flows are kept. The tickers refresh
     * first, then each live host that is not inside a native call is applied; a failing host is
     * restored alone and the others still run. HOSTS is copied because applying can change the
     * weak map.
     */
    private static void refreshHosts() {
        if (ColorOsReload.retiring) {
            return;
        }
        TrioAppearance appearance = TrioConfig.appearance();
        if (!TrioConfig.get().enabled || (!appearance.foldsMobile() && !appearance.ownsType())) {
            SIGNAL_FLOWS.sync(Collections.<Object>emptyList());
        }
        ClockTicker.refreshNow();
        MemoryTicker.refreshNow();
        BatteryPresence.refreshNow();
        ArrayList<WeakReference<Host>> hosts = new ArrayList<>(HOSTS.values());
        for (WeakReference<Host> ref : hosts) {
            Host host = ref.get();
            if (host != null && host.nativeDepth == 0) {
                try {
                    host.apply();
                    host.traceLayout();
                } catch (Throwable failure) {
                    host.fail(failure);
                }
            }
        }
    }

    /**
     * Zeroes each host's signal throttle so an event-driven refresh re-reads mobile data at once
     * instead of waiting out the one-second gap in readState.
     */
    private static void refreshHostsFromEvent() {
        ArrayList<WeakReference<Host>> hosts = new ArrayList<>(HOSTS.values());
        for (WeakReference<Host> ref : hosts) {
            Host host = ref.get();
            if (host != null) {
                host.nextSignalSample = 0L;
            }
        }
        refreshHosts();
    }

    /**
     * Per-meter state: the meter's battery image and children, the values SystemUI last requested
     * for them, and the module's owned size and render state. nativeDepth counts nested wrapped
     * native calls, during which reads return native values and apply does nothing. moduleWriting
     * marks the module's own setter calls so the setter hooks let them through unchanged.
     */
    public static final class Host implements View.OnAttachStateChangeListener {
        final ViewGroup meter;

        final TrioState state;

        final Glyph glyph;

        /**
         * The battery_icon_view image found by capture; null until found, and reset by
         * finishNative when the binder swaps views.
         */
        ImageView image;

        View clockContainer;

        /**
         * True while the glyph is installed; the setter hooks only substitute values when this is
         * set.
         */
        boolean active;

        /**
         * Once set by fail or a draw failure, applyInternal restores and the glyph draws nothing;
         * nothing in this class clears it.
         */
        boolean failed;

        /**
         * Last drawable SystemUI set on the image, put back by restoreBatteryInternal.
         */
        Drawable nativeDrawable;

        /**
         * Copy of SystemUI's layout params for the image; template for the owned params and the
         * params restored on release. Without it the host does not activate.
         */
        LinearLayout.LayoutParams nativeParams;

        ImageView.ScaleType nativeScaleType;

        /**
         * Argument of the meter's bindViewModel, queried by readState for battery icon, colour,
         * charge and saving fields.
         */
        Object viewModel;

        ViewGroup iconContainer;

        int nativeDepth;

        boolean moduleWriting;

        /**
         * Visibility SystemUI last requested for each captured child; hide and restore write these
         * values back, and only views in this map can be hidden.
         */
        final Map<View, Integer> nativeVisibility = new IdentityHashMap<>();

        /**
         * Visibilities forced while active; writeVisibility rewrites native setVisibility calls on
         * these views to the stored value.
         */
        final Map<View, Integer> visibilityOverrides = new IdentityHashMap<>();

        /**
         * Mobile type views found inside the icon container; released together when the container
         * changes or the meter detaches.
         */
        final Set<View> nativeTypes = Collections.newSetFromMap(new IdentityHashMap<View, Boolean>());

        final ColorOsPolicy.SlotOwnership slots = new ColorOsPolicy.SlotOwnership();

        final ColorOsSizing sizing = new ColorOsSizing();

        final ColorOsDiagnostics diagnostics = new ColorOsDiagnostics();

        /**
         * Scale, width and height from the last sizing.measure; used for owned layout params,
         * drawing and the render state comparison.
         */
        float ownedScale;

        int ownedWidth;

        int ownedHeight;

        /**
         * Resources instance the id cache belongs to; a different instance empties the cache.
         */
        private Object resourceOwner;

        private final Map<String, Integer> resourceIds = new HashMap<>();

        /**
         * elapsedRealtime before which readState skips the mobile part; zero forces the next read.
         */
        long nextSignalSample;

        /**
         * Readings view inserted beside the meter by syncExtra and removed on detach.
         */
        ColorOsReadings extra;

        boolean logged;

        String lastSizeNote;

        String lastWifiNote;

        String lastMobileNote;

        String lastWifiHandoff;

        /**
         * Render state last used to invalidate the glyph; null forces the next apply to build a
         * new one and redraw.
         */
        private TrioRenderState lastPaint;

        public Host(ViewGroup meter) {
            this.meter = meter;
            state = new TrioState(meter);
            glyph = new Glyph(this);
        }

        /**
         * Debug-only layout trace; errors from the diagnostics are logged instead of failing the
         * host.
         */
        public void traceLayout() {
            if (!TrioConfig.debugLog() || !active || image == null) {
                return;
            }
            try {
                diagnostics.layout(meter, image, ownedWidth, ownedHeight, ownedScale,
                        sizing.mirrorFrames(), SystemClock.uptimeMillis(),
                        message -> TrioHooks.log(Log.INFO, message));
            } catch (Throwable failure) {
                TrioHooks.log(Log.WARN, "ColorDuoTrace layout unavailable: " + failure);
            }
        }

        public void traceDraw(Canvas canvas, Rect bounds) {
            if (!TrioConfig.debugLog()) {
                return;
            }
            try {
                diagnostics.draw(meter, image, canvas, bounds, ownedScale,
                        SystemClock.uptimeMillis(), message -> TrioHooks.log(Log.INFO, message));
            } catch (Throwable failure) {
                TrioHooks.log(Log.WARN, "ColorDuoTrace draw unavailable: " + failure);
            }
        }

        /**
         * Restore errors are swallowed so the warning is still logged and failed stays set even if
         * the views are in a bad state.
         */
        public void fail(Throwable failure) {
            failed = true;
            try {
                restore();
            } catch (Throwable ignored) {
            }
            TrioHooks.log(Log.WARN, "ColorOS host restored after failure: " + failure);
        }

        public void hide(View view, boolean hidden) {
            // Only views captured in nativeVisibility are touched. Hiding writes GONE and
            // records it as an override. Unhiding writes back the recorded native value, not
            // VISIBLE.
            Integer original = nativeVisibility.get(view);
            // The map is looked up before the null check; IdentityHashMap accepts a null key, so a
            // null view just yields no entry.
            if (view == null || original == null) {
                return;
            }
            if (hidden) {
                visibilityOverrides.put(view, View.GONE);
            } else {
                visibilityOverrides.remove(view);
            }
            view.setVisibility(hidden ? View.GONE : original);
        }

        public void hide(String name, boolean hidden) {
            hide(find(name), hidden);
        }

        /**
         * Looks names up in the SystemUI package; an unknown name gives id 0 and a null view.
         */
        public View find(String name) {
            int id = resourceId(name);
            return id == 0 ? null : meter.findViewById(id);
        }

        /**
         * Caches ids per name for one Resources instance. Only found ids are cached, so a name
         * that resolves to 0 is looked up again on each call.
         */
        private int resourceId(String name) {
            Resources resources = meter.getResources();
            if (resourceOwner != resources) {
                resourceOwner = resources;
                resourceIds.clear();
            }
            Integer cached = resourceIds.get(name);
            if (cached != null) {
                return cached;
            }
            int id = meter.getResources().getIdentifier(name, "id",
                    "com.android.systemui");
            if (id != 0) {
                resourceIds.put(name, id);
            }
            return id;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            try {
                apply();
            } catch (Throwable failure) {
                fail(failure);
            }
        }

        /**
         * Detach hands the views back to SystemUI, clears the id cache and removes the readings
         * view; the next attach or apply rebuilds them.
         */
        @Override
        public void onViewDetachedFromWindow(View v) {
            resourceIds.clear();
            resourceOwner = null;
            restore();
            releaseNativeTypes();
            iconContainer = null;
            if (extra != null && extra.getParent() instanceof ViewGroup) {
                ((ViewGroup) extra.getParent()).removeView(extra);
                extra = null;
            }
        }

        /**
         * Saves and restores the previous moduleWriting instead of clearing it, so a call nested
         * inside another module write leaves the outer flag intact.
         */
        public void apply() {
            if (ColorOsReload.retiring) {
                return;
            }
            boolean previous = moduleWriting;
            moduleWriting = true;
            try {
                applyInternal();
            } finally {
                moduleWriting = previous;
            }
        }

        /**
         * Runs the takeover step by step: find the image, check every precondition, read state,
         * size the image, install the glyph, hide native children and icon slots, then redraw only
         * if the render state changed. Any failed precondition restores SystemUI's views instead.
         */
        public void applyInternal() {
            if (nativeDepth != 0) {
                return;
            }
            // The image may not exist yet when the host is created early in inflation, so capture
            // is retried on each apply until it is found.
            if (image == null) {
                capture();
            }
            // Any of these restores native views: a failed host, the module disabled, a detached
            // or non-visible meter, or an image or native params not yet captured.
            if (failed || !TrioConfig.get().enabled || !meter.isAttachedToWindow() || meter.getVisibility() != View.VISIBLE
                    || image == null || nativeParams == null) {
                restore();
                return;
            }
            start(meter.getContext());
            readState();
            // toInteger yields -1 for a missing level, so an unreadable level lands here; e.g.
            // level 101 or -1 restores, level 0 or 100 proceeds.
            if (state.level < 0 || state.level > 100) {
                restore();
                return;
            }
            // Re-captures when taking over from inactive, so the native values saved are the ones
            // in place right before the module writes its own.
            if (!active) {
                capture();
            }
            active = true;
            TrioAppearance appearance = TrioConfig.appearance();
            resize(appearance);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            if (image.getDrawable() != glyph) {
                image.setImageDrawable(glyph);
            }
            // The override makes later native setVisibility calls on the image stay VISIBLE; the
            // native value is still recorded for restore.
            visibilityOverrides.put(image, View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            hide("battery_content", true);
            hide("battery_percentage_view", !appearance.handsBackPercentage());
            hide("battery_charge_icon", appearance.hidesNativeBolt());
            // The clock is hidden only when the renderer draws the clock itself; hide ignores the
            // call when no clock was captured.
            hide(clockContainer, TrioRenderer.drawsClock(state, appearance));
            syncExtra(appearance);
            syncSlots(appearance);
            boolean dozing = doze != null && doze.allowsAnimation(image);
            // Reuse one paint state until something visible changes.
            if (lastPaint == null || !lastPaint.matches(
                    state, appearance, ownedWidth, ownedHeight, ownedScale, dozing)) {
                lastPaint = new TrioRenderState(
                        state, appearance, ownedWidth, ownedHeight, ownedScale, dozing);
                glyph.invalidateSelf();
            }
            // Logs the host's surroundings once per host, on its first successful apply.
            if (!logged) {
                logged = true;
                View row = ColorOsLayout.rowFor(meter, VIEW_TREE);
                View parent = row == null ? null : VIEW_TREE.parent(row);
                TrioHooks.log(Log.INFO, "ColorOS host active: meter=" + resourceName(meter)
                        + " row=" + resourceName(row)
                        + " parent=" + (parent == null ? "none" : parent.getClass().getName())
                        + " level=" + state.level
                        + " wifiFlow=" + (wifiFlow != null)
                        + " wifiLevel=" + state.wifiLevel
                        + " wifiPresent=" + state.wifiPresent
                        + " mobileSubscriptions=" + MOBILES.size());
            }
        }

        /**
         * Drops the cached render state so the next apply always redraws, then gives back the
         * image and every ignored slot.
         */
        public void restore() {
            lastPaint = null;
            restoreBattery();
            releaseSlots();
        }

        public void releaseSlots() {
            updateSlots(Collections.<String>emptySet());
        }

        public void restoreBattery() {
            boolean previous = moduleWriting;
            moduleWriting = true;
            try {
                restoreBatteryInternal();
            } finally {
                moduleWriting = previous;
            }
        }

        /**
         * Native values are written back only if the glyph was installed; sizing is released and
         * the readings view hidden regardless. The params are copied so the cached nativeParams is
         * never handed to the view itself.
         */
        public void restoreBatteryInternal() {
            sizing.release();
            if (active && image != null) {
                image.setImageDrawable(nativeDrawable);
                image.setScaleType(nativeScaleType);
                if (nativeParams != null) {
                    image.setLayoutParams(new LinearLayout.LayoutParams(nativeParams));
                }
                for (Map.Entry<View, Integer> entry : nativeVisibility.entrySet()) {
                    entry.getKey().setVisibility(entry.getValue());
                }
            }
            active = false;
            if (extra != null) {
                extra.setVisibility(View.GONE);
            }
        }

        /**
         * Copies all sources into the host's TrioState: battery fields and Wi-Fi on every call,
         * mobile fields at most once per second per host. Sources are tried in order, with
         * captured repository flows first and view model or meter fields as fallback.
         */
        public void readState() {
            Object icon = value(Refl.callByName(viewModel, "getBatteryIcon"));
            if (icon == null) {
                icon = Refl.callByName(meter, "getBatteryIcon");
            }
            // A numeric flow value wins; otherwise the icon's getPowerLevel is used, and toInteger
            // turns anything non-numeric into -1, which applyInternal rejects.
            Object flowLevel = value(batteryLevelFlow);
            state.level = flowLevel instanceof Number ? ((Number) flowLevel).intValue()
                    : toInteger(Refl.callByName(icon, "getPowerLevel"));
            state.useTint = true;
            Object tint = Refl.callByName(value(Refl.callByName(viewModel, "getBatteryColor")), "getSingleToneColor");
            state.tintColor = tint instanceof Number ? ((Number) tint).intValue()
                    : toInteger(Refl.callByName(icon, "getTintColor"));
            Object charge = value(chargeFlow);
            if (charge == null && viewModel != null) {
                charge = Refl.get(Refl.field(viewModel.getClass(), "chargeState"), viewModel);
            }
            // The broadcast-derived charge state wins; only UNKNOWN falls back to the flow's
            // getCharging, and then to TrioState.sChargingAttached when that is not a Boolean.
            state.charging = observedCharge == DuoPolicy.Charge.UNKNOWN
                    ? toBool(Refl.callByName(charge, "getCharging"), TrioState.sChargingAttached)
                    : observedCharge == DuoPolicy.Charge.CHARGING;
            state.chargingPaused = observedCharge == DuoPolicy.Charge.PAUSED;
            ColorOsChargeSpeed.NativeSample nativeSpeed = CHARGE_SPEED_SAMPLER.nativeSample(charge);
            ColorOsChargeSpeed.Sample sysfsSpeed = observedSpeed;
            // Not charging is always NORMAL; when charging, the sysfs tier is preferred over
            // native flags, and NORMAL is the last fallback. quickCharging is then true for any
            // tier other than NORMAL.
            state.chargingSpeed = !state.charging
                    ? ChargeSpeed.NORMAL
                    : sysfsSpeed.speed != null ? sysfsSpeed.speed
                    : nativeSpeed.speed != null ? nativeSpeed.speed : ChargeSpeed.NORMAL;
            state.quickCharging = state.charging && state.chargingSpeed != ChargeSpeed.NORMAL;
            String speedNote = "ColorOS charge speed: tier=" + state.chargingSpeed
                    + " charging=" + state.charging
                    + " protocolSubtype=" + sysfsSpeed.subtype
                    + " source=" + (!state.charging ? "disconnected"
                    : sysfsSpeed.speed != null ? "oplus_sysfs"
                    : nativeSpeed.speed != null ? "native_flags" : "fallback_normal");
            if (TrioConfig.debugLog()) {
                speedNote += " native={" + nativeSpeed.flags + "}";
            }
            // The speed note is logged only when its text changes, so a steady state logs once.
            if (!speedNote.equals(lastSpeedNote)) {
                lastSpeedNote = speedNote;
                TrioHooks.log(Log.INFO, speedNote);
            }
            Object saving = value(savingFlow);
            // The saving flow value wins if it is a Boolean; otherwise the view model's
            // isSavingMode field; otherwise false.
            state.powerSave = toBool(saving, toBool(Refl.get(Refl.field(viewModel == null ? null : viewModel.getClass(), "isSavingMode"), viewModel), false));
            // Low covers 0 to 15 inclusive: 15 is low, 16 is not.
            state.low = state.level >= 0 && state.level <= 15;

            // A local copy, so all fields below come from one rendered sample even if a hook
            // replaces the static field meanwhile.
            WifiSample renderedWifi = ColorOsHooks.renderedWifi;
            WifiSample repositoryWifi =
                    toWifiSample(value(wifiFlow));
            Boolean signalConnected = WifiPresence.connectedSnapshot();
            // The carrier-merged flag comes from the rendered sample unless that sample is unknown
            // (connected null), in which case the repository model decides.
            boolean signalCarrierMerged = renderedWifi.connected == null
                    ? repositoryWifi.carrierMerged : renderedWifi.carrierMerged;
            state.wifiLevel = ColorOsPolicy.wifiLevel(signalConnected,
                    TrioState.sWifiLevel,
                    renderedWifi.connected, renderedWifi.level,
                    repositoryWifi.level, signalCarrierMerged);
            state.wifiPresent = ColorOsPolicy.wifiPresent(signalConnected,
                    state.wifiLevel, renderedWifi.connected, signalCarrierMerged);
            state.wifiPresent = WifiPresence.forDisplay(state.wifiPresent);
            // The standard text is cleared whenever Wi-Fi is not displayed, so a stale standard
            // never shows.
            state.wifiStandard = state.wifiPresent ? TrioState.sWifiStandard : "";
            if (TrioConfig.debugLog()) {
                String wifiNote = "ColorOS wifi: connected=" + signalConnected
                        + " rendered=" + renderedWifi.kind + "/" + renderedWifi.level
                        + " repository=" + repositoryWifi.kind + "/" + repositoryWifi.level
                        + " platformLevel=" + TrioState.sWifiLevel
                        + " resolved=" + state.wifiLevel
                        + " route=" + InternetRoute.current()
                        + " displayed=" + state.wifiPresent
                        + " standard=" + state.wifiStandard;
                if (!wifiNote.equals(lastWifiNote)) {
                    lastWifiNote = wifiNote;
                    TrioHooks.log(Log.INFO, wifiNote);
                }
            }

            // Throttle for the mobile part: with now 5000 and next 5400 the method returns here; a
            // full pass at 6000 sets the next one to 7000.
            long now = SystemClock.elapsedRealtime();
            if (now < nextSignalSample) {
                return;
            }
            nextSignalSample = now + 1000L;
            if (now >= nextSimPoll) {
                nextSimPoll = now + 1000L;
                TrioState.pollSimsNow();
            }
            // Cloned so per-host edits below do not write into TrioState's shared array.
            state.slotLevels = TrioState.sSlotLevels.clone();
            state.mobileLevel = -1;
            state.mobileType = "";
            ColorOsRadio.Sample radio = RADIO_SAMPLER.sample(context, now);
            ColorOsNetworkType.sync(context, radio.subscriptions);
            TrioAppearance signalAppearance = TrioConfig.appearance();
            ArrayList<Object> signalFlows = new ArrayList<>();
            // Flows are collected only for the features that need them; sync with the list drops
            // any flow no longer listed.
            if (signalAppearance.foldsMobile() || signalAppearance.ownsType()) {
                List<SubscriptionInfo> sources = radio.subscriptions;
                if (sources != null) {
                    for (SubscriptionInfo source : sources) {
                        if (source == null) {
                            continue;
                        }
                        Mobile mobile = MOBILES.get(source.getSubscriptionId());
                        if (mobile != null) {
                            mobile.addFlows(signalFlows, signalAppearance.foldsMobile(),
                                    signalAppearance.ownsType());
                        }
                    }
                }
            }
            SIGNAL_FLOWS.sync(signalFlows);
            state.dataSlot = radio.dataSlot;
            state.mobileService = radio.radio;
            // Airplane mode or no SIM clears both slots, the SIM count and the shared mobile type,
            // and skips the per-subscription loop.
            if (radio.radio == DuoPolicy.Radio.AIRPLANE
                    || radio.radio == DuoPolicy.Radio.NO_SIM) {
                state.slotLevels = new int[]{-1, -1};
                state.sims = 0;
                TrioState.setMobileType("");
                noteMobile(radio);
                return;
            }
            int dataId = radio.dataId;
            try {
                List<SubscriptionInfo> infos = radio.subscriptions;
                if (infos != null) {
                    for (SubscriptionInfo info : infos) {
                        if (info == null) {
                            continue;
                        }
                        int id = info.getSubscriptionId();
                        int slot = info.getSimSlotIndex();
                        // Slots outside the level array are skipped instead of indexed.
                        if (slot < 0 || slot >= state.slotLevels.length) {
                            continue;
                        }
                        Mobile mobile = MOBILES.get(id);
                        Object signal = mobile == null ? null : mobile.signal();
                        // Only a signal model whose class name ends in $Cellular gives a level; a
                        // level below zero keeps the telephony value already in the slot.
                        if (signal != null && signal.getClass().getName().endsWith("$Cellular")) {
                            boolean inService = toBool(
                                    Refl.get(Refl.field(signal.getClass(), "isInService"), signal), false);
                            int level = ColorOsPolicy.mobileLevel(
                                    toInteger(Refl.callByName(signal, "getLevel")),
                                    toInteger(Refl.callByName(signal, "getNumberOfLevels")),
                                    inService);
                            if (level >= 0) {
                                state.slotLevels[slot] = level;
                            }
                        } else if (signal != null) {
                            // A non-cellular signal model leaves the slot without a level.
                            state.slotLevels[slot] = -1;
                        }
                        if (DuoPolicy.hasNotice(radio.services[slot])) {
                            // A slot with a service notice shows an empty level.
                            state.slotLevels[slot] = 0;
                        }
                        // Picks the primary subscription. With a known data subscription only its
                        // id fills mobileLevel and type. Without one, slots are taken in order
                        // until a non-negative level appears: slot 0 at -1 then slot 1 at 3 leaves
                        // slot 1 chosen.
                        if (id != dataId && (dataId >= 0 || state.mobileLevel >= 0)) {
                            continue;
                        }
                        state.mobileLevel = state.slotLevels[slot];
                        // The Mobile's type wins; an empty result falls back to the type
                        // ColorOsNetworkType read for this id.
                        state.mobileType = mobile == null ? "" : mobile.networkType("");
                        if (state.mobileType.isEmpty()) {
                            state.mobileType = ColorOsNetworkType.read(id);
                        }
                        if (state.dataSlot < 0) {
                            state.dataSlot = slot;
                        }
                        // An unknown radio state is promoted to available when the subscription's
                        // in-service flow reports true.
                        if (state.mobileService == DuoPolicy.Radio.UNKNOWN
                                && mobile != null
                                && Boolean.TRUE.equals(value(mobile.inService))) {
                            state.mobileService = DuoPolicy.Radio.AVAILABLE;
                        }
                    }
                }
            } catch (RuntimeException failure) {
                if (TrioConfig.debugLog()) {
                    TrioHooks.log(Log.WARN, "ColorOS telephony: " + failure);
                }
            }
            // Counts SIMs from slots 0 and 1 only; a slot showing a notice has level 0 and so
            // still counts.
            state.sims = (state.slotLevels[0] >= 0 ? 1 : 0)
                    + (state.slotLevels[1] >= 0 ? 1 : 0);
            // Registering hides the mobile level (-1); a service notice shows an empty level (0).
            // Both clear the type.
            if (DuoPolicy.hasNotice(state.mobileService)
                    || state.mobileService == DuoPolicy.Radio.REGISTERING) {
                state.mobileLevel = state.mobileService == DuoPolicy.Radio.REGISTERING ? -1 : 0;
                state.mobileType = "";
            }
            TrioState.setMobileType(state.mobileType);
            noteMobile(radio);
        }

        /**
         * Debug-only; the note is logged when its text differs from the last one.
         */
        private void noteMobile(ColorOsRadio.Sample radio) {
            if (!TrioConfig.debugLog()) {
                return;
            }
            String note = "ColorOS mobile: models=" + MOBILES.size()
                    + " dataSlot=" + TrioState.sDataSlot
                    + " levels=" + Arrays.toString(state.slotLevels)
                    + " telephonyLevels=" + Arrays.toString(TrioState.sSlotLevels)
                    + " type=" + state.mobileType
                    + " service=" + state.mobileService
                    + " reported=" + radio.reportedRadio
                    + " primarySlot=" + state.dataSlot
                    + " subscriptions=" + (radio.subscriptions == null ? -1 : radio.subscriptions.size());
            if (!note.equals(lastMobileNote)) {
                lastMobileNote = note;
                TrioHooks.log(Log.INFO, note);
            }
        }

        /**
         * Snapshots the image's native drawable, params and scale type and the visibility of each
         * battery child and the clock. If the image view is missing or not an ImageView, nothing
         * changes and the earlier capture stays. Params are copied only when they are LinearLayout
         * params; otherwise the previous value is kept.
         */
        public void capture() {
            View view = find("battery_icon_view");
            if (!(view instanceof ImageView)) {
                return;
            }
            image = (ImageView) view;
            nativeDrawable = image.getDrawable();
            if (image.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                nativeParams = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) image.getLayoutParams());
            }
            nativeScaleType = image.getScaleType();
            // Entries this host put into CHILDREN are dropped first, so views from an earlier
            // capture stop being intercepted; entries owned by another host are left alone.
            for (View previous : nativeVisibility.keySet()) {
                Host owner = childOwner(previous);
                if (owner == this) {
                    CHILDREN.remove(previous);
                }
            }
            nativeVisibility.clear();
            visibilityOverrides.clear();
            nativeTypes.clear();
            for (String name : new String[]{
                    "battery_icon_view", "battery_content",
                    "battery_charge_icon", "battery_charge_reverse",
                    "battery_percentage_view"}) {
                View child = find(name);
                if (child != null) {
                    nativeVisibility.put(child, child.getVisibility());
                    CHILDREN.put(child, new WeakReference<>(this));
                }
            }
            clockContainer = null;
            // Look for the clock inside the enclosing status bar view.
            for (ViewParent parent = meter.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (!phoneBarClass.isInstance(parent)) {
                    continue;
                }
                for (String name : new String[]{"clock_for_fake", "clock"}) {
                    int id = resourceId(name);
                    clockContainer = id == 0
                            ? null : ((View) parent).findViewById(id);
                    if (clockContainer != null) {
                        break;
                    }
                }
                if (clockContainer != null) {
                    nativeVisibility.put(clockContainer, clockContainer.getVisibility());
                    CHILDREN.put(clockContainer,
                            new WeakReference<>(this));
                }
                break;
            }
        }

        /**
         * Called after a native setImageDrawable while active; re-applies the owned width and
         * height if the call left different params, built from the native params with vertical
         * centring.
         */
        public void enforceImageSize() {
            boolean previous = moduleWriting;
            moduleWriting = true;
            try {
                ViewGroup.LayoutParams params = image.getLayoutParams();
                if (params.width != ownedWidth || params.height != ownedHeight) {
                    LinearLayout.LayoutParams replacement =
                            new LinearLayout.LayoutParams(nativeParams);
                    replacement.width = ownedWidth;
                    replacement.height = ownedHeight;
                    replacement.gravity = Gravity.CENTER_VERTICAL;
                    image.setLayoutParams(replacement);
                }
            } finally {
                moduleWriting = previous;
            }
        }

        /**
         * Measures the owned size and scale for the current appearance. Params are replaced only
         * when width or height differ, so a repeat call with the same metrics makes no
         * setLayoutParams call and no new layout pass.
         */
        public void resize(TrioAppearance appearance) {
            boolean previous = moduleWriting;
            moduleWriting = true;
            try {
                TrioSizing.Metrics metrics = sizing.measure(meter, image, appearance);
                ownedScale = metrics.scale;
                if (TrioConfig.debugLog()) {
                    String note = "ColorOS size: requested=" + TrioConfig.get().glyphScale
                            + " effective=" + Math.round(metrics.effectivePercent)
                            + " width=" + metrics.width
                            + " height=" + metrics.height
                            + " limited=" + metrics.limited;
                    if (!note.equals(lastSizeNote)) {
                        lastSizeNote = note;
                        TrioHooks.log(Log.INFO, note);
                    }
                }
                ownedWidth = metrics.width;
                ownedHeight = metrics.height;
                if (image.getLayoutParams().width != ownedWidth
                        || image.getLayoutParams().height != ownedHeight) {
                    LinearLayout.LayoutParams replacement =
                            new LinearLayout.LayoutParams(nativeParams);
                    replacement.width = ownedWidth;
                    replacement.height = ownedHeight;
                    replacement.gravity = Gravity.CENTER_VERTICAL;
                    image.setLayoutParams(replacement);
                }
            } finally {
                moduleWriting = previous;
            }
        }

        /**
         * The readings view is created once: placed at the meter's index in a LinearLayout parent,
         * which puts it just before the meter, or as the meter's first child when the parent is
         * not a LinearLayout.
         */
        public void syncExtra(TrioAppearance appearance) {
            if (extra == null) {
                ViewParent parent = meter.getParent();
                ViewGroup row = parent instanceof LinearLayout
                        ? (ViewGroup) parent : meter;
                extra = new ColorOsReadings(meter.getContext(), state, image);
                row.addView(extra, row == meter ? 0 : row.indexOfChild(meter),
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }
            extra.update(appearance);
        }

        /**
         * Builds the set of slot names to ignore in the status icon container and hides mobile
         * type views inside mobile slots. Folding rules come from DuoPolicy; the Wi-Fi slot is
         * ignored only while the module owns Wi-Fi and has a level. A change of container first
         * releases everything held on the old one.
         */
        public void syncSlots(TrioAppearance appearance) {
            View container = ColorOsLayout.iconsFor(meter, VIEW_TREE);
            if (iconContainer != container) {
                // Release hides held on a previous icon container.
                releaseSlots();
                releaseNativeTypes();
                iconContainer = container instanceof ViewGroup
                        ? (ViewGroup) container : null;
            }
            HashSet<String> want = new HashSet<>();
            boolean hasSystemNotice = extra != null && extra.hasVisibleRadioNotice();
            if (TrioConfig.get().hideHd) {
                want.add("volte");
            }
            if (iconContainer != null) {
                for (int i = 0; i < iconContainer.getChildCount(); i++) {
                    Object value = Refl.callByName(iconContainer.getChildAt(i), "getSlot");
                    if (!(value instanceof String)) {
                        continue;
                    }
                    String slot = (String) value;
                    if (DuoPolicy.foldSlot(slot, appearance.foldsMobile(),
                            state.sims, state.mobileService, hasSystemNotice)) {
                        want.add(slot);
                    }
                    if (value.equals("wifi")
                            && appearance.ownsWifi() && state.wifiLevel >= 0) {
                        want.add(slot);
                    }
                    if (value.equals("mobile") || value.equals("stacked_mobile")) {
                        // Type views live inside the mobile slot, so they are hidden one by one.
                        for (String name : new String[]{"mobile_type_text",
                                "mobile_type_image", "mobile_type",
                                "mobile_type_alone", "mobile_volte"}) {
                            int id = resourceId(name);
                            View type = id == 0 ? null
                                    : iconContainer.getChildAt(i).findViewById(id);
                            if (type == null) {
                                continue;
                            }
                            // Type views are recorded on first sight so unhiding later returns
                            // their native visibility.
                            if (!nativeVisibility.containsKey(type)) {
                                nativeVisibility.put(type, type.getVisibility());
                                CHILDREN.put(type, new WeakReference<>(this));
                            }
                            nativeTypes.add(type);
                            // mobile_volte follows the HD setting alone; other type views hide
                            // when the module owns the type, unless a service notice is showing
                            // that the readings view does not show itself.
                            hide(type, name.equals("mobile_volte")
                                    ? TrioConfig.get().hideHd
                                    : appearance.ownsType()
                                    && (!DuoPolicy.hasNotice(state.mobileService)
                                    || hasSystemNotice));
                        }
                    }
                }
            }
            // applied is whether the container now ignores every wanted slot; it is only logged.
            boolean applied = updateSlots(want);
            if (TrioConfig.debugLog()) {
                String handoff = "ColorOS wifi handoff: owns=" + appearance.ownsWifi()
                        + " level=" + state.wifiLevel
                        + " container=" + (iconContainer != null)
                        + " requested=" + want
                        + " applied=" + applied;
                if (!handoff.equals(lastWifiHandoff)) {
                    lastWifiHandoff = handoff;
                    TrioHooks.log(Log.INFO, handoff);
                }
            }
        }

        /**
         * Unhides each type view to its native visibility, then forgets it in all maps this host
         * owns.
         */
        public void releaseNativeTypes() {
            for (View type : nativeTypes) {
                hide(type, false);
                nativeVisibility.remove(type);
                visibilityOverrides.remove(type);
                Host owner = childOwner(type);
                if (owner == this) {
                    CHILDREN.remove(type);
                }
            }
            nativeTypes.clear();
        }

        /**
         * Syncs the container's mIgnoredSlots collection through SlotOwnership and relayouts only
         * when something changed. Without a container, an empty wish counts as met; a missing or
         * non-collection field returns false.
         */
        public boolean updateSlots(Set<String> desired) {
            if (iconContainer == null) {
                return desired.isEmpty();
            }
            Object value = Refl.get(Refl.field(
                    iconContainer.getClass(), "mIgnoredSlots"), iconContainer);
            if (!(value instanceof Collection)) {
                return false;
            }
            Collection current = (Collection) value;
            if (slots.sync(current, desired)) {
                iconContainer.requestLayout();
                Refl.callByName(iconContainer, "updateStates");
            }
            return current.containsAll(desired);
        }
    }

    /**
     * Flow objects for one subscription: icon and type from the Oplus view model, the cellular
     * pair from the cellular view model, iconGroup and inService from constructor arguments, and
     * renderedType from the binder's network type text.
     */
    public static final class Mobile {
        volatile Object icon;
        volatile Object cellularIcon;
        volatile Object iconGroup;
        volatile Object inService;
        volatile Object type;
        volatile Object cellularType;
        volatile String renderedType;

        public Object signal() {
            return getSignalFlows().read(icon, cellularIcon);
        }

        /**
         * Adds the flows each feature needs, including nulls for flows not yet captured.
         */
        public void addFlows(List<Object> out, boolean icons, boolean types) {
            if (icons) {
                out.add(icon);
                out.add(cellularIcon);
            }
            if (types) {
                out.add(iconGroup);
                out.add(type);
                out.add(cellularType);
            }
        }

        /**
         * Passes the rendered text and the three flow-derived types to chooseNetworkType in this
         * order, with the caller's fallback last.
         */
        public String networkType(String fallback) {
            return ColorOsPolicy.chooseNetworkType(
                    renderedType,
                    ColorOsPolicy.networkType(getSignalFlows().read(iconGroup, null)),
                    ColorOsPolicy.networkType(getSignalFlows().read(type, null)),
                    ColorOsPolicy.networkType(getSignalFlows().read(cellularType, null)),
                    fallback);
        }
    }

    /**
     * Immutable Wi-Fi reading; connected is null when the model was unknown, and level is -1 when
     * no level applies.
     */
    public static final class WifiSample {
        static final WifiSample UNKNOWN =
                new WifiSample(null, -1, false, "Unknown");

        final Boolean connected;
        final int level;
        final boolean carrierMerged;
        final String kind;

        public WifiSample(Boolean connected, int level,
                          boolean carrierMerged, String kind) {
            this.connected = connected;
            this.level = level;
            this.carrierMerged = carrierMerged;
            this.kind = kind;
        }
    }

    /**
     * Classifies a Wi-Fi model in order: a non-negative level from an active model means connected
     * (an active model with level 3 gives TRUE, 3, "Active"); then carrier merged; then the
     * disconnected classes; anything else is unknown.
     */
    private static WifiSample wifiSample(Object model) {
        if (model == null) {
            return WifiSample.UNKNOWN;
        }
        int level = ColorOsPolicy.wifiModelLevel(wifiActiveClass, model);
        if (level >= 0) {
            return new WifiSample(Boolean.TRUE, level, false, "Active");
        }
        if (wifiCarrierMergedClass != null && wifiCarrierMergedClass.isInstance(model)) {
            return new WifiSample(Boolean.FALSE, -1, true, "CarrierMerged");
        }
        if (disconnectedWifiClasses.contains(model.getClass())) {
            return new WifiSample(Boolean.FALSE, -1, false, "Disconnected");
        }
        return WifiSample.UNKNOWN;
    }

    /**
     * Get-or-create. A new host registers itself as the meter's attach listener; the meter's
     * listener list keeps the host reachable while the meter lives, so the weak value does not
     * drop early.
     */
    private static Host host(ViewGroup meter) {
        Host host = null;
        WeakReference<Host> ref = HOSTS.get(meter);
        if (ref != null) {
            host = ref.get();
        }
        if (host == null) {
            host = new Host(meter);
            HOSTS.put(meter, new WeakReference<>(host));
            meter.addOnAttachStateChangeListener(host);
        }
        return host;
    }

    /**
     * Walks from the view up through its parents to the first view with a live host; never creates
     * one.
     */
    private static Host existingHost(View view) {
        View current = view;
        while (current != null) {
            Host host = null;
            WeakReference<Host> ref = HOSTS.get(current);
            if (ref != null) {
                host = ref.get();
            }
            if (host != null) {
                return host;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    private static Host childOwner(View child) {
        WeakReference<Host> ref = CHILDREN.get(child);
        if (ref == null) {
            return null;
        }
        return ref.get();
    }

    /**
     * The after step is skipped when the original method threw.
     */
    private static int after(HookRuntime runtime, Executable method, HookRuntime.Step step) {
        return around(runtime, method, null, call -> runIfNoThrowable(step, call));
    }

    private static int before(HookRuntime runtime, Executable method, HookRuntime.Step step) {
        return around(runtime, method, step, null);
    }

    /**
     * Missing repositories or methods log a warning and count zero hooks.
     */
    private static int captureWifiFlow(HookRuntime runtime, ClassLoader loader, String name) {
        Class<?> repository = Refl.cls(name, loader);
        Method method = Refl.method(repository, "getWifiNetwork");
        if (method == null) {
            TrioHooks.log(Log.WARN, "ColorOS missing " + name + ".getWifiNetwork");
            return 0;
        }
        return after(runtime, method, ColorOsHooks::storeWifiFlow);
    }

    /**
     * Constructor hooks record the model's flows, take the network type icon group and in-service
     * flow from the first argument exposing one, and queue a refresh. Getter hooks store each
     * returned flow in the field for that model kind. Constructing an Oplus model clears
     * renderedType until the binder reports it again.
     */
    private static int captureMobileModels(HookRuntime runtime, ClassLoader loader, String simpleName, boolean useOplus) {
        Class<?> model = Refl.cls(MOBILE + simpleName, loader);
        if (model == null) {
            return 0;
        }
        int hooks = 0;
        for (Constructor<?> constructor : model.getDeclaredConstructors()) {
            hooks += after(runtime, constructor, call -> {
                Mobile mobile = captureMobileModel(call.receiver, useOplus);
                if (mobile != null) {
                    if (useOplus) {
                        mobile.renderedType = null;
                    }
                    for (Object value : call.args) {
                        Object group = ColorOsPolicy.nativeMember(value, "networkTypeIconGroup", "getNetworkTypeIconGroup");
                        if (group != null) {
                            mobile.iconGroup = group;
                            mobile.inService = ColorOsPolicy.nativeMember(value, "isInService", "isInService");
                            break;
                        }
                    }
                }
                invalidateHosts();
            });
        }
        for (String name : new String[]{"getIcon", "getNetworkTypeText"}) {
            hooks += after(runtime, Refl.method(model, name), call -> {
                Object value = call.result;
                Mobile mobile = mobileFor(call.receiver);
                if (mobile != null) {
                    if (name.equals("getIcon")) {
                        if (useOplus) {
                            mobile.icon = value;
                        } else {
                            mobile.cellularIcon = value;
                        }
                    } else if (useOplus) {
                        mobile.type = value;
                    } else {
                        mobile.cellularType = value;
                    }
                }
            });
        }
        return hooks;
    }

    /**
     * Registers a hook whose before step runs only when not retiring and records that in
     * call.entered, and whose after step runs only for calls that entered. A call begun before
     * retirement therefore still finishes its after step. Failures to hook are logged and count
     * zero.
     */
    private static int around(HookRuntime runtime, Executable method, HookRuntime.Step before, HookRuntime.Step after) {
        if (method == null) {
            return 0;
        }
        try {
            method.setAccessible(true);
            runtime.hook(method, "colorduo:" + method.toGenericString(),
                    call -> runIfNotRetiring(before, call), call -> runIfEntered(after, call));
            return 1;
        } catch (Throwable failure) {
            TrioHooks.log(Log.WARN, "ColorOS skip " + method.getName() + ": " + failure);
            return 0;
        }
    }

    /**
     * A missing or negative subscription id (toInteger gives -1) yields no Mobile; otherwise the
     * one per id is created on first use.
     */
    private static Mobile mobileFor(Object model) {
        int id = toInteger(
                ColorOsPolicy.nativeMember(model, "subscriptionId", "getSubscriptionId"));
        if (id < 0) {
            return null;
        }
        return MOBILES.computeIfAbsent(id, ColorOsHooks::newMobile);
    }

    static Mobile newMobile(Integer key) {
        return new Mobile();
    }

    private static Object value(Object flowState) {
        return Refl.callByName(flowState, "getValue");
    }

    private static boolean bool(Object value, boolean fallback) {
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    private static int integer(Object value, int fallback) {
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    /**
     * Draws the host's state into its bounds. Alpha and colour filter set by the view are held in
     * layerPaint and applied through saveLayer, so they affect the whole drawing at once.
     */
    public static final class Glyph extends Drawable {
        final Host host;
        final Paint layerPaint = new Paint();

        public Glyph(Host host) {
            this.host = host;
        }

        @Override
        public void draw(Canvas canvas) {
            // Nothing is drawn while inactive, after a failure, or with empty bounds.
            if (!host.active || host.failed || getBounds().isEmpty()) {
                return;
            }
            host.traceDraw(canvas, getBounds());
            boolean dozing = doze != null && doze.allowsAnimation(host.image);
            int save = canvas.save();
            try {
                canvas.saveLayer(getBounds().left, getBounds().top,
                        getBounds().right, getBounds().bottom, layerPaint);
                // Translated and clipped so the renderer draws from the origin within width by
                // height.
                canvas.translate(getBounds().left, getBounds().top);
                canvas.clipRect(0, 0, getBounds().width(), getBounds().height());
                TrioRenderer.drawSizedState(canvas, getBounds().width(),
                        getBounds().height(), host.state,
                        TrioConfig.get(), host.ownedScale, true, dozing);
                // While dozing allows animation and a charge animation is active on a visible
                // image and window, each frame requests the next, giving a continuous animation.
                if (dozing && TrioRenderer.chargeFlowActive(
                        TrioConfig.get(), host.state.level,
                        host.state.charging, host.state.chargingPaused)
                        && host.image.isShown()
                        && host.meter.getWindowVisibility() == View.VISIBLE) {
                    host.image.postInvalidateOnAnimation();
                }
            } catch (Throwable failure) {
                // failed is set at once so further draws return early; restore is deferred to a
                // main-looper message rather than run inside draw.
                host.failed = true;
                MAIN.post(() -> host.fail(failure));
            } finally {
                // Undoes the layer, translation and clip in one step.
                canvas.restoreToCount(save);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            layerPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            layerPaint.setColorFilter(filter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return 24;
        }

        @Override
        public int getIntrinsicHeight() {
            return 20;
        }
    }

    /**
     * During a wrapped native call on an active host, getDrawable on the taken image returns
     * SystemUI's own drawable instead of the glyph; module reads outside native calls see the real
     * value.
     */
    static void readDrawable(HookRuntime.Call call) {
        Host host = childOwner((View) call.receiver);
        if (host != null && host.image == call.receiver
                && host.active && !host.moduleWriting && host.nativeDepth > 0) {
            call.returnValue(host.nativeDrawable);
        }
    }

    /**
     * Records each drawable SystemUI sets on the taken image; the glyph itself is ignored. While
     * active, the argument is swapped for the glyph, and params that differ from the owned size
     * are kept as the new native params, e.g. owned 60x30 with current 48x24 records 48x24. The
     * host is stored in call data for afterDrawable.
     */
    static void writeDrawable(HookRuntime.Call call) {
        Host host = childOwner((View) call.receiver);
        if (host == null || host.image != call.receiver || host.moduleWriting) {
            return;
        }
        Drawable drawable = (Drawable) call.args[0];
        if (drawable == host.glyph) {
            return;
        }
        host.nativeDrawable = drawable;
        if (host.active) {
            ViewGroup.LayoutParams current = host.image.getLayoutParams();
            if (current instanceof LinearLayout.LayoutParams
                    && (current.width != host.ownedWidth
                    || current.height != host.ownedHeight)) {
                host.nativeParams =
                        new LinearLayout.LayoutParams(
                                (LinearLayout.LayoutParams) current);
            }
            call.args[0] = host.glyph;
            call.data = host;
        }
    }

    /**
     * Records SystemUI's scale type and, while active, forces FIT_XY so the glyph fills the image
     * bounds.
     */
    static void writeScaleType(HookRuntime.Call call) {
        Host host = childOwner((View) call.receiver);
        if (host == null || host.image != call.receiver || host.moduleWriting) {
            return;
        }
        host.nativeScaleType = (ImageView.ScaleType) call.args[0];
        if (host.active) {
            call.args[0] = ImageView.ScaleType.FIT_XY;
        }
    }

    /**
     * During native calls, returns a fresh copy of the native params so SystemUI never gets the
     * owned size or the cached object.
     */
    static void readLayoutParams(HookRuntime.Call call) {
        Host host = childOwner((View) call.receiver);
        if (host != null && host.image == call.receiver
                && host.active && !host.moduleWriting && host.nativeDepth > 0
                && host.nativeParams != null) {
            call.returnValue(new LinearLayout.LayoutParams(host.nativeParams));
        }
    }

    /**
     * Any ViewGroup receiver goes to ColorOsSizing and returns there, so the image branch below
     * only sees non-group views. For the active image the native params are recorded and a copy
     * with owned size and vertical centring is passed on instead; the caller's object is left
     * unchanged.
     */
    static void writeLayoutParams(HookRuntime.Call call) {
        View target = (View) call.receiver;
        Object value = call.args[0];
        if (target instanceof ViewGroup && value instanceof ViewGroup.LayoutParams) {
            ColorOsSizing.retainLayoutParams(target, (ViewGroup.LayoutParams) value);
            return;
        }
        Host host = childOwner(target);
        if (host == null || host.image != call.receiver || host.moduleWriting) {
            return;
        }
        if (!host.active || !(value instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) value;
        host.nativeParams = new LinearLayout.LayoutParams(params);
        params = new LinearLayout.LayoutParams(params);
        params.width = host.ownedWidth;
        params.height = host.ownedHeight;
        params.gravity = Gravity.CENTER_VERTICAL;
        call.args[0] = params;
    }

    /**
     * Records the requested visibility for every captured child, active or not; only an active
     * host with an override rewrites it. Native VISIBLE on battery_content while hidden stays
     * GONE, and VISIBLE is restored later.
     */
    static void writeVisibility(HookRuntime.Call call) {
        View view = (View) call.receiver;
        Host host = childOwner(view);
        if (host == null || host.moduleWriting) {
            return;
        }
        host.nativeVisibility.put(view, (Integer) call.args[0]);
        Integer override = host.visibilityOverrides.get(view);
        if (host.active && override != null) {
            call.args[0] = override;
        }
    }

    /**
     * Runs only when the before step stored a host, that is, when the glyph was swapped in, and
     * not when the native call threw.
     */
    static void afterDrawable(HookRuntime.Call call) {
        if (call.throwable != null) {
            return;
        }
        Object target = call.data;
        if (target instanceof Host) {
            ((Host) target).enforceImageSize();
        }
    }

    /**
     * Each retain hook unconditionally replaces the argument with the value ColorOsSizing accepts.
     */
    static void retainWidgetMinimumHeightCall(HookRuntime.Call call) {
        int height = (Integer) call.args[0];
        int accepted = ColorOsSizing.retainWidgetMinimumHeight(
                (View) call.receiver, height);
        call.args[0] = accepted;
    }

    static void retainMinimumHeightCall(HookRuntime.Call call) {
        int height = (Integer) call.args[0];
        int accepted = ColorOsSizing.retainMinimumHeight(
                (View) call.receiver, height);
        call.args[0] = accepted;
    }

    static void retainClipBoundsCall(HookRuntime.Call call) {
        Rect bounds = (Rect) call.args[0];
        Rect accepted = ColorOsSizing.retainClipBounds(
                (View) call.receiver, bounds);
        call.args[0] = accepted;
    }

    /**
     * Only the height spec, argument 1, is adjusted; the width spec passes through.
     */
    static void retainMeasureSpecCall(HookRuntime.Call call) {
        int spec = (Integer) call.args[1];
        int accepted = ColorOsSizing.retainMeasureSpec(
                (View) call.receiver, spec);
        call.args[1] = accepted;
    }

    /**
     * Per-call state in call data pairs the enter and leave of a mirror trace; tracing is decided
     * once at entry so both halves agree.
     */
    static void drawMirror(HookRuntime.Call call) {
        ViewGroup moduleView = (ViewGroup) call.receiver;
        MirrorCall state = new MirrorCall();
        call.data = state;
        state.trace = TrioConfig.debugLog();
        if (state.trace) {
            state.previous = ColorOsDiagnostics.enterMirror(moduleView);
        }
    }

    static void afterMirror(HookRuntime.Call call) {
        Object raw = call.data;
        if (raw instanceof MirrorCall) {
            MirrorCall state = (MirrorCall) raw;
            if (state.trace) {
                ColorOsDiagnostics.leaveMirror(state.previous);
            }
        }
    }

    /**
     * After a fake frame binds or resets its mirrored view, re-reads the view through getMView;
     * listeners are added only when trackMirror returns true, then active hosts are re-sized.
     */
    static void trackMirrorCall(HookRuntime.Call call) {
        ViewGroup clipShell = (ViewGroup) call.receiver;
        Object raw = Refl.callByName(clipShell, "getMView");
        View mirror = raw instanceof View ? (View) raw : null;
        if (ColorOsSizing.trackMirror(clipShell, mirror)) {
            clipShell.addOnAttachStateChangeListener(MIRROR_ATTACH);
            clipShell.addOnLayoutChangeListener(MIRROR_LAYOUT);
        }
        refreshMirrorSizes();
    }

    /**
     * For each active host outside a native call: re-size when it can stay active, otherwise
     * apply, which restores it. Each failure restores only that host.
     */
    private static void refreshMirrorSizes() {
        if (ColorOsReload.retiring || refreshingMirrors) {
            return;
        }
        refreshingMirrors = true;
        try {
            ArrayList<WeakReference<Host>> hosts = new ArrayList<>(HOSTS.values());
            for (WeakReference<Host> ref : hosts) {
                Host host = ref.get();
                if (host == null || !host.active || host.nativeDepth != 0) {
                    continue;
                }
                try {
                    if (TrioConfig.get().enabled
                            && host.meter.isAttachedToWindow()
                            && host.meter.getVisibility() == View.VISIBLE) {
                        host.resize(TrioConfig.appearance());
                    } else {
                        host.apply();
                    }
                } catch (Throwable failure) {
                    host.fail(failure);
                }
            }
        } finally {
            refreshingMirrors = false;
        }
    }

    /**
     * Only vertical changes matter; a shell that moves or widens horizontally triggers nothing.
     */
    private static void onMirrorLayoutBody(View mirror, int left, int top, int right,
                                           int bottom, int oldLeft, int oldTop,
                                           int oldRight, int oldBottom) {
        if (top != oldTop || bottom != oldBottom) {
            refreshMirrorSizes();
        }
    }

    /**
     * Uses the first view argument that has a host somewhere above it; calls without one run
     * without native bracketing.
     */
    static void beginNativeForViewCall(HookRuntime.Call call) {
        Host host = null;
        for (Object value : call.args) {
            if (value instanceof View) {
                host = existingHost((View) value);
                if (host != null) {
                    break;
                }
            }
        }
        if (host != null) {
            beginNative(host, call);
        }
    }

    /**
     * Creates the host if needed, since these are meter methods, and keeps the view model passed
     * to bindViewModel.
     */
    static void beginNativeForHostCall(HookRuntime.Call call) {
        Host host = host((ViewGroup) call.receiver);
        if (call.executable.getName().equals("bindViewModel")) {
            host.viewModel = call.args[0];
        }
        beginNative(host, call);
    }

    /**
     * On the outermost native call of an inactive host the battery views are restored before
     * SystemUI runs; an active host keeps the glyph while hooks show native values.
     */
    private static void beginNative(Host host, HookRuntime.Call call) {
        NativeCall state = new NativeCall(host);
        call.data = state;
        if (state.outer && !state.retained) {
            host.restoreBattery();
        }
    }

    /**
     * Runs only for calls whose before step stored a NativeCall. Nested calls only lower the
     * depth. The outermost call keeps the capture when the host was active and the image is
     * unchanged; otherwise it restores if needed, clears image and params and captures again, then
     * applies.
     */
    static void finishNative(HookRuntime.Call call) {
        Object raw = call.data;
        if (!(raw instanceof NativeCall)) {
            return;
        }
        NativeCall state = (NativeCall) raw;
        Host host = state.host;
        host.nativeDepth--;
        if (!state.outer) {
            return;
        }
        try {
            if (state.retained && host.find("battery_icon_view") == host.image) {
                // Keep the captured views when the binder reused the same image view.
            } else {
                if (state.retained) {
                    host.restoreBattery();
                }
                host.image = null;
                host.nativeParams = null;
                host.capture();
            }
            host.apply();
        } catch (Throwable failure) {
            host.fail(failure);
        }
    }

    /**
     * Paired with runIfNotRetiring, so an after step runs only when its before half entered.
     */
    static void runIfEntered(HookRuntime.Step body, HookRuntime.Call call) {
        if (call.entered && body != null) {
            body.run(call);
        }
    }

    static void runIfNoThrowable(HookRuntime.Step body, HookRuntime.Call call) {
        if (call.throwable == null) {
            body.run(call);
        }
    }

    /**
     * Records whether the call entered before running any body, so the decision holds even when no
     * before body was given.
     */
    static void runIfNotRetiring(HookRuntime.Step body, HookRuntime.Call call) {
        call.entered = !ColorOsReload.retiring;
        if (call.entered && body != null) {
            body.run(call);
        }
    }

    static void storeWifiFlow(HookRuntime.Call call) {
        wifiFlow = call.result;
    }

    /**
     * The binding's Oplus view model identifies the subscription; a new rendered type text queues
     * a refresh, the same text does not.
     */
    static void onNetworkTypeCall(HookRuntime.Call call) {
        Object value = ColorOsPolicy.nativeMember(call.receiver, "oplusViewModel", "getOplusViewModel");
        Mobile mobile = captureMobileModel(value, true);
        if (mobile == null) {
            return;
        }
        String rendered = ColorOsPolicy.networkType(call.args[0]);
        if (!rendered.equals(mobile.renderedType)) {
            mobile.renderedType = rendered;
            invalidateHosts();
        }
    }

    /**
     * Refreshes the icon and type flows from the model into the fields chosen by its kind; returns
     * null when the model has no usable subscription id.
     */
    private static Mobile captureMobileModel(Object model, boolean oplus) {
        Mobile mobile = mobileFor(model);
        if (mobile == null) {
            return null;
        }
        Object icon = ColorOsPolicy.nativeMember(model, "icon", "getIcon");
        Object type = ColorOsPolicy.nativeMember(model, "networkTypeText", "getNetworkTypeText");
        if (oplus) {
            mobile.icon = icon;
            mobile.type = type;
        } else {
            mobile.cellularIcon = icon;
            mobile.cellularType = type;
        }
        return mobile;
    }

    /**
     * The else branch takes the isSavingMode getter, the only other name hooked.
     */
    static void onBatteryFlowCall(String name, HookRuntime.Call call) {
        Object flow = call.result;
        if (name.equals("getBatteryLevel")) {
            batteryLevelFlow = flow;
        } else if (name.equals("getChargeState")) {
            chargeFlow = flow;
        } else {
            savingFlow = flow;
        }
    }

    public static boolean toBool(Object value, boolean fallback) {
        return bool(value, fallback);
    }

    public static int toInteger(Object value) {
        return integer(value, -1);
    }

    public static WifiSample toWifiSample(Object model) {
        return wifiSample(model);
    }

    public static final class MirrorCall {
        ViewGroup previous;
        boolean trace;
    }

    /**
     * The constructor raises nativeDepth; outer is true only when the depth was 0, e.g.
     * bindViewModel entering at depth 0 is outer and a call nested inside it is not. retained
     * means the host was active at that moment.
     */
    public static final class NativeCall {
        final Host host;
        final boolean outer;
        final boolean retained;

        public NativeCall(Host host) {
            this.host = host;
            outer = host.nativeDepth++ == 0;
            retained = outer && host.active;
        }
    }

    /**
     * Only changes in connected state, level or carrier merging queue a refresh; a change of kind
     * alone does not.
     */
    static void onWifiSampleCall(HookRuntime.Call call) {
        WifiSample value = wifiSample(call.args[0]);
        WifiSample previous = renderedWifi;
        renderedWifi = value;
        if (!Objects.equals(previous.connected, value.connected)
                || previous.level != value.level
                || previous.carrierMerged != value.carrierMerged) {
            invalidateHosts();
        }
    }

    public static ColorOsSignalFlows getSignalFlows() {
        return SIGNAL_FLOWS;
    }

    // Reports whether a reload may start; false while battery or charger work is still running.
    public static synchronized boolean prepareReload() {
        // Finished threads and terminated executors are pruned first, so only work still running
        // blocks the reload.
        stoppingBatteryThreads.removeIf(thread -> !thread.isAlive());
        stoppingChargerWorkers.removeIf(ExecutorService::isTerminated);
        // A second prepare, a running battery read, workers from an earlier cancel still stopping,
        // or a busy charger each refuse the reload.
        if (reloadPreparing || batteryReadActive || !stoppingBatteryThreads.isEmpty() || !stoppingChargerWorkers.isEmpty() || charger != null && !charger.isIdle()) {
            return false;
        }
        reloadPreparing = true;
        // Pending battery reads are dropped, and the queued flag cleared with them, so no read
        // starts during the reload.
        if (batteryWorker != null) {
            batteryWorker.removeCallbacksAndMessages(null);
        }
        batteryRefreshQueued = false;
        return true;
    }

    /**
     * Undoes a prepared or started reload. A dead battery thread is forgotten; a stopped but
     * living one is tracked until it ends; a shut-down charger executor is replaced and tracked if
     * still running. Settings are resumed only when retirement actually happened.
     */
    public static void cancelReload(Map<String, Object> settings) {
        boolean restore = ColorOsReload.retiring;
        ColorOsReload.retiring = false;
        synchronized (ColorOsHooks.class) {
            reloadPreparing = false;
            batteryRefreshQueued = false;
            if (batteryThread != null && !batteryThread.isAlive()) {
                batteryWorker = null;
                batteryThread = null;
            } else if (batteryThread != null && batteryWorkerStopped) {
                stoppingBatteryThreads.add(batteryThread);
                batteryWorker = null;
                batteryThread = null;
            }
            if (chargerWorker != null && chargerWorker.isShutdown()) {
                if (!chargerWorker.isTerminated()) {
                    stoppingChargerWorkers.add(chargerWorker);
                }
                startChargerWorker(chargerLoader);
            }
        }
        if (restore && settings != null) {
            resume(settings);
        }
        invalidateHosts();
    }

    /** Runs battery refresh work on a background thread. */
    public static synchronized boolean dispatchBatteryRefresh(Runnable body) {
        // Returns true while a reload is pending, so the caller treats the work as handled and it
        // is dropped.
        if (ColorOsReload.retiring || reloadPreparing) {
            return true;
        }
        if (!installed) {
            return false;
        }
        // The battery thread is started lazily on the first request after install or after
        // cancelReload forgot the old one.
        if (batteryWorker == null) {
            HandlerThread thread = new HandlerThread("ColorDuo-battery",
                    android.os.Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
            batteryThread = thread;
            batteryWorkerStopped = false;
            batteryWorker = new Handler(thread.getLooper());
        }
        // A request made on the battery thread itself returns false so the caller runs the work
        // inline.
        if (Looper.myLooper() == batteryWorker.getLooper()) {
            return false;
        }
        // At most one read is queued; further requests return true without posting.
        if (!batteryRefreshQueued) {
            batteryRefreshQueued = true;
            batteryWorker.post(() -> runBatteryReadGuarded(body));
        }
        return true;
    }

    public static void drainRetiredCallbacks() {
        MAIN.removeCallbacksAndMessages(null);
    }

    public static boolean isAodShowing() {
        return doze != null && doze.isShowing();
    }

    /**
     * Calls from off the main thread are posted to MAIN; main-thread calls, and calls before
     * install, return false so the caller runs the body directly.
     */
    public static boolean dispatchBatteryPublish(Runnable body) {
        if (ColorOsReload.retiring) {
            return true;
        }
        if (installed && Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(body);
            return true;
        }
        return false;
    }

    /**
     * Clears the queued flag before deciding to run, so a request during the read queues another.
     * batteryReadActive spans the body and blocks prepareReload until it ends.
     */
    static void runBatteryReadGuarded(Runnable body) {
        synchronized (ColorOsHooks.class) {
            batteryRefreshQueued = false;
            if (reloadPreparing || ColorOsReload.retiring) {
                return;
            }
            batteryReadActive = true;
        }
        try {
            body.run();
        } finally {
            synchronized (ColorOsHooks.class) {
                batteryReadActive = false;
            }
        }
    }

    /**
     * Combines the framework current and broadcast voltage with the charger hardware reading into
     * one sample. Parallel topology readings are labelled unverified in the log. The note is
     * logged when the combined source string changes, and on any text change only in debug mode.
     */
    public static ColorOsBattery.Sample batterySample(int propertyCurrent, int batteryVoltage) {
        long now = SystemClock.elapsedRealtime();
        ColorOsCharger activeCharger = charger;
        ColorOsCharger.Observation hardware = activeCharger == null
                ? new ColorOsCharger.Observation(null, "unavailable")
                : activeCharger.sample(now);
        ColorOsBattery.Sample sample = BATTERY_SAMPLER.sample(
                Build.FINGERPRINT, propertyCurrent, batteryVoltage,
                now, hardware.reading);
        String hardwareSource = hardware.reading != null
                && hardware.reading.topology == ColorOsCharger.Topology.PARALLEL
                ? "parallel_current_unverified" : hardware.state;
        String note = "ColorOS battery: frameworkCurrent=" + propertyCurrent
                + " frameworkUnit=" + (ColorOsPolicy.batteryReportsMilliamps(Build.FINGERPRINT)
                ? "mA" : "uA")
                + " currentMicroAmps=" + sample.currentMicroAmps
                + " broadcastVoltageMilliVolts=" + batteryVoltage
                + " seriesCells=" + sample.seriesCells
                + " cellsSource=" + sample.cellsSource
                + " powerVoltageMilliVolts=" + sample.voltageMilliVolts
                + " voltageSource=" + sample.voltageSource
                + " dataSource=" + sample.dataSource
                + " hal=" + hardwareSource
                + " halTopology=" + (hardware.reading == null
                ? "unknown" : hardware.reading.topology)
                + " halVoltageMilliVolts=" + (hardware.reading == null
                ? 0 : hardware.reading.voltageMilliVolts)
                + " halSecondMilliVolts=" + (hardware.reading == null
                ? 0 : hardware.reading.secondMilliVolts);
        String source = sample.dataSource + "/" + sample.voltageSource
                + "/" + sample.cellsSource + "/" + hardwareSource;
        // Log source changes always, other changes only in debug mode.
        if (!source.equals(lastBatterySource)
                || TrioConfig.debugLog() && !note.equals(lastBatterySample)) {
            TrioHooks.log(Log.INFO, note);
        }
        lastBatterySource = source;
        lastBatterySample = note;
        return sample;
    }

    /**
     * A change in plug type invalidates the charger and speed samplers. A changed charge state is
     * always logged and refreshes hosts; a changed speed tier or subtype also refreshes. Returns
     * true only for CHARGING.
     */
    public static boolean batteryStatus(int status, int plugged) {
        if (plugged != lastBatteryPlugged) {
            lastBatteryPlugged = plugged;
            if (charger != null) {
                charger.invalidate();
            }
            CHARGE_SPEED_SAMPLER.invalidate();
        }
        ColorOsCharge.Sample sample = CHARGE_SAMPLER.sample(status, plugged, SystemClock.elapsedRealtime());
        DuoPolicy.Charge charge = sample.charge;
        ColorOsChargeSpeed.Sample speed = CHARGE_SPEED_SAMPLER.sample(
                charge == DuoPolicy.Charge.CHARGING, plugged, SystemClock.elapsedRealtime());
        boolean speedChanged = speed.speed != observedSpeed.speed
                || !speed.subtype.equals(observedSpeed.subtype);
        observedSpeed = speed;
        String note = "ColorOS charging: state=" + charge
                + " status=" + status
                + " plugged=" + plugged
                + " plc=" + (sample.bypass == null
                ? "unavailable" : sample.bypass ? "enabled(3)" : "disabled(2)");
        if (charge != observedCharge) {
            observedCharge = charge;
            TrioHooks.log(Log.INFO, note);
            invalidateHosts();
        } else if (TrioConfig.debugLog() && !note.equals(lastChargeNote)) {
            TrioHooks.log(Log.INFO, note);
        }
        if (speedChanged) {
            invalidateHosts();
        }
        lastChargeNote = note;
        return charge == DuoPolicy.Charge.CHARGING;
    }

    /**
     * Runs only while power sampling is active. The interval is one second when mobile icons are
     * folded or the type is owned, ten seconds otherwise. A pending post with the same interval is
     * kept; otherwise it is replaced.
     */
    static void syncHostWatchdog() {
        if (!PowerSampling.active(context)) {
            MAIN.removeCallbacks(HOST_WATCHDOG);
            hostWatchdogQueued = false;
            return;
        }
        TrioAppearance appearance = TrioConfig.appearance();
        long interval = appearance.foldsMobile() || appearance.ownsType()
                ? 1000L : 10_000L;
        if (hostWatchdogQueued && hostWatchdogInterval == interval) {
            return;
        }
        MAIN.removeCallbacks(HOST_WATCHDOG);
        hostWatchdogQueued = true;
        hostWatchdogInterval = interval;
        MAIN.postDelayed(HOST_WATCHDOG, interval);
    }

    /**
     * Clears the queued flag first so syncHostWatchdog re-posts, and refreshes only while power
     * sampling is still active.
     */
    static void runHostWatchdogBody() {
        hostWatchdogQueued = false;
        if (ColorOsReload.retiring) {
            return;
        }
        if (PowerSampling.active(context)) {
            refreshHosts();
        }
        syncHostWatchdog();
    }

    // Detaches every host and drops callbacks before a reload.
    public static void retire() {
        // retiring is set first so hooks stop entering and no new refresh is queued while hosts
        // are detached. Each host is handed back to SystemUI and unhooked from its meter, and the
        // glyph's callback is dropped. The finally block resets flags, maps and caches even if a
        // step throws.
        ColorOsReload.retiring = true;
        try {
            ArrayList<WeakReference<Host>> hosts = new ArrayList<>(HOSTS.values());
            for (WeakReference<Host> ref : hosts) {
                Host host = ref.get();
                if (host == null) {
                    continue;
                }
                host.onViewDetachedFromWindow(host.meter);
                host.meter.removeOnAttachStateChangeListener(host);
                host.glyph.setCallback(null);
            }
            ColorOsReload.closeCallbacks();
            ColorOsNetworkType.stop();
            SIGNAL_FLOWS.clear();
            stopMirrors();
            MAIN.removeCallbacksAndMessages(null);
        } finally {
            synchronized (ColorOsHooks.class) {
                refreshQueued = false;
                hostWatchdogQueued = false;
            }
            tickerStarted = false;
            HOSTS.clear();
            CHILDREN.clear();
            Refl.clearCaches();
            TrioSizing.clearCaches();
            TrioGeometry.clearCaches();
            TrioAppearance.clearCaches();
        }
    }

    // Stops both workers and waits up to three seconds for each.
    public static boolean stopWorkers() throws InterruptedException {
        // The battery thread is read and quit under the lock and joined outside it, so a read
        // finishing its guarded block is not blocked by this wait. The charger executor is shut
        // down with interruption. Returns true only when both stopped within their three-second
        // waits.
        HandlerThread thread;
        synchronized (ColorOsHooks.class) {
            thread = batteryThread;
            if (batteryWorker != null) {
                batteryWorker.removeCallbacksAndMessages(null);
            }
            if (thread != null) {
                thread.quit();
            }
            batteryWorkerStopped = true;
        }
        if (chargerWorker != null) {
            chargerWorker.shutdownNow();
        }
        if (thread != null) {
            thread.join(3000L);
        }
        boolean batteryStopped = thread == null || !thread.isAlive();
        return (chargerWorker == null || chargerWorker.awaitTermination(3L, TimeUnit.SECONDS)) && batteryStopped;
    }

    /**
     * Removes the shared mirror listeners from each tracked shell, then clears the tracking in
     * ColorOsSizing.
     */
    private static void stopMirrors() {
        for (ViewGroup mirror : ColorOsSizing.trackedMirrors()) {
            mirror.removeOnAttachStateChangeListener(MIRROR_ATTACH);
            mirror.removeOnLayoutChangeListener(MIRROR_LAYOUT);
        }
        ColorOsSizing.clearMirrors();
    }

    /**
     * Packs live references for the next instance: settings, context, the Wi-Fi flow and sample as
     * four values, the three battery flows, each subscription's seven Mobile fields in a fixed
     * order, and each live meter with its view model. resume reads the same keys and positions.
     */
    public static Map<String, Object> snapshotForReload() {
        HashMap<String, Object> out = new HashMap<>();
        out.put("settings", TrioConfig.get().toBundle());
        out.put("context", context);
        out.put("wifi", wifiFlow);
        out.put("wifiSample", new Object[]{
                renderedWifi.connected, renderedWifi.level,
                renderedWifi.carrierMerged, renderedWifi.kind});
        out.put("battery", new Object[]{batteryLevelFlow, chargeFlow, savingFlow});
        HashMap<Integer, Object[]> mobiles = new HashMap<>();
        for (Map.Entry<Integer, Mobile> entry : MOBILES.entrySet()) {
            Mobile mobile = entry.getValue();
            mobiles.put(entry.getKey(), new Object[]{
                    mobile.icon, mobile.type, mobile.cellularIcon,
                    mobile.cellularType, mobile.iconGroup, mobile.inService,
                    mobile.renderedType});
        }
        out.put("mobiles", mobiles);
        ArrayList<Object[]> meters = new ArrayList<>();
        ArrayList<WeakReference<Host>> hosts = new ArrayList<>(HOSTS.values());
        for (WeakReference<Host> ref : hosts) {
            Host host = ref.get();
            if (host == null) {
                continue;
            }
            meters.add(new Object[]{host.meter, host.viewModel});
        }
        out.put("meters", meters);
        return out;
    }

    /**
     * Restores settings and captured flows before start and before any host applies, so the first
     * apply reads complete state. Each meter's host is re-created, given its view model, captured
     * and applied, and a refresh is queued.
     */
    public static void resume(Map<String, Object> state) {
        TrioConfig.restoreForReload((Bundle) state.get("settings"));
        wifiFlow = state.get("wifi");
        Object[] wifi = (Object[]) state.get("wifiSample");
        renderedWifi = new WifiSample((Boolean) wifi[0],
                (Integer) wifi[1], (Boolean) wifi[2], (String) wifi[3]);
        Object[] battery = (Object[]) state.get("battery");
        batteryLevelFlow = battery[0];
        chargeFlow = battery[1];
        savingFlow = battery[2];
        Map<?, ?> mobiles = (Map<?, ?>) state.get("mobiles");
        for (Map.Entry<?, ?> entry : mobiles.entrySet()) {
            Object[] values = (Object[]) entry.getValue();
            Mobile mobile = new Mobile();
            mobile.icon = values[0];
            mobile.type = values[1];
            mobile.cellularIcon = values[2];
            mobile.cellularType = values[3];
            mobile.iconGroup = values[4];
            mobile.inService = values[5];
            mobile.renderedType = (String) values[6];
            MOBILES.put((Integer) entry.getKey(), mobile);
        }
        Context resumedContext = (Context) state.get("context");
        if (resumedContext != null) {
            start(resumedContext);
        }
        for (Object[] values : (List<Object[]>) state.get("meters")) {
            Host host = host((ViewGroup) values[0]);
            host.viewModel = values[1];
            host.capture();
            host.apply();
        }
        invalidateHosts();
    }

    /**
     * Returns an empty name for a null view, a view without id, or an id the resources cannot
     * name.
     */
    private static String resourceName(View view) {
        if (view == null || view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException ignored) {
            return "";
        }
    }
}
