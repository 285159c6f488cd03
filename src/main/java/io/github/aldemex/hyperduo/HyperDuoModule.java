package io.github.aldemex.hyperduo;

import android.util.Log;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.util.Map;

/**
 * The module's entry, named in META-INF/xposed/java_init.list: installs the ColorOS adapter when
 * SystemUI loads, and hands it over to a newer build on hot reload.
 */
public final class HyperDuoModule extends XposedModule {
    private static final String SYSTEM_UI = "com.android.systemui";
    /** Snapshot key of SystemUI's class loader, which the new generation installs into. */
    private static final String LOADER = "classLoader";

    private ClassLoader systemUi;

    public HyperDuoModule(XposedInterface base) {
        super(base);
    }

    @Override
    public void onPackageReady(PackageReadyParam param) {
        if (SYSTEM_UI.equals(param.getPackageName()) && !ColorOsHooks.isInstalled()) {
            systemUi = param.getClassLoader();
            ColorOsHooks.install(new ModernRuntime(this), systemUi);
        }
    }

    @Override
    public boolean onHotReloading(HotReloadingParam param) {
        // Refused while a battery read or charger query runs; the framework asks again later.
        if (!ColorOsHooks.prepareReload()) {
            return false;
        }
        Map<String, Object> snapshot = null;
        try {
            // Taken before retire, which forgets the hosts the snapshot keeps.
            snapshot = ColorOsReload.onMain(ColorOsHooks::snapshotForReload);
            snapshot.put(LOADER, systemUi);
            ColorOsReload.onMain(() -> {
                ColorOsHooks.retire();
                return null;
            });
            if (!ColorOsHooks.stopWorkers()) {
                throw new IllegalStateException("battery or charger worker still running");
            }
            ColorOsHooks.drainRetiredCallbacks();
            param.setSavedInstanceState(snapshot);
            return true;
        } catch (Exception failure) {
            log(Log.WARN, "ColorDuo", "hot reload refused: " + failure);
            // Brings the hosts back when retire had started, and restarts stopped workers.
            ColorOsHooks.cancelReload(snapshot);
            return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onHotReloaded(HotReloadedParam param) {
        Map<String, Object> state = (Map<String, Object>) param.getSavedInstanceState();
        systemUi = (ClassLoader) state.get(LOADER);
        if (systemUi == null) {
            return;
        }
        try {
            // resume reattaches the kept meters, so both run where SystemUI touches its views.
            ColorOsReload.onMain(() -> {
                ColorOsHooks.install(new ModernRuntime(this), systemUi);
                if (ColorOsHooks.isInstalled()) {
                    ColorOsHooks.resume(state);
                }
                return null;
            });
        } catch (Exception failure) {
            log(Log.ERROR, "ColorDuo", "hot reload failed: " + failure);
        }
    }
}
