/*
 * Stand-in for the Xposed framework (libxposed API 102), test scope: what the module's starts and
 * tests run it under. It loads the entry named in META-INF/xposed/java_init.list in a class loader of
 * its own (one per generation, as a framework loads a module's APK), serves remote preferences the run
 * fills, and runs the registered hookers whenever a stand-in SystemUI method or view call goes through
 * call(...).
 */
package host;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Executable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Loads the module, keeps its hooks and runs them. */
public final class XposedFramework implements XposedInterface {
    /** The body of a hooked method: what the last hooker's proceed runs. */
    @FunctionalInterface
    public interface Original {
        Object run(Object[] args) throws Throwable;
    }

    private static final class Hook {
        final String id;
        final Hooker hooker;

        Hook(String id, Hooker hooker) {
            this.id = id;
            this.hooker = hooker;
        }
    }

    /** The framework whose hooks call(...) runs; the latest one loaded. */
    private static volatile XposedFramework running;

    private final Map<Executable, List<Hook>> hooks = new ConcurrentHashMap<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private XposedModule module;

    private XposedFramework() {
    }

    /** Loads the module's entry as a fresh generation, whose hooks from now on run. */
    public static XposedFramework load() {
        XposedFramework framework = new XposedFramework();
        framework.module = framework.newGeneration();
        running = framework;
        return framework;
    }

    /** Tells the module that a package of its scope was loaded with this class loader. */
    public void packageReady(String packageName, ClassLoader loader) {
        module.onPackageReady(new XposedModule.PackageReadyParam() {
            @Override
            public String getPackageName() {
                return packageName;
            }

            @Override
            public ClassLoader getClassLoader() {
                return loader;
            }
        });
    }

    /**
     * Replaces the running generation with a newly loaded one, if the running one agrees. Hooks the
     * new one sets with an old id take the old one's place.
     */
    public boolean hotReload() {
        Object[] saved = new Object[1];
        if (!module.onHotReloading(state -> saved[0] = state)) {
            return false;
        }
        module = newGeneration();
        module.onHotReloaded(() -> saved[0]);
        return true;
    }

    /** The remote preferences group the module reads; the run writes it. */
    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("xposed_remote_" + group, Context.MODE_PRIVATE);
    }

    /** The module's log, one "tag: message" a line, oldest first. */
    public List<String> log() {
        return Collections.unmodifiableList(log);
    }

    /** A class of the running generation, to look at the module's own state. */
    public Class<?> moduleClass(String name) throws ClassNotFoundException {
        return module.getClass().getClassLoader().loadClass(name);
    }

    @Override
    public int getApiVersion() {
        return 102;
    }

    @Override
    public void log(int priority, String tag, String message) {
        log.add(tag + ": " + message);
        Log.println(priority, tag, message);
    }

    @Override
    public HookBuilder hook(Executable origin) {
        return new HookBuilder() {
            private String id;

            @Override
            public HookBuilder setId(String id) {
                this.id = id;
                return this;
            }

            @Override
            public void intercept(Hooker hooker) {
                List<Hook> list = hooks.computeIfAbsent(origin, key -> new CopyOnWriteArrayList<>());
                synchronized (list) {
                    for (int index = 0; index < list.size(); index++) {
                        if (id != null && id.equals(list.get(index).id)) {
                            list.set(index, new Hook(id, hooker));
                            return;
                        }
                    }
                    list.add(new Hook(id, hooker));
                }
            }
        };
    }

    /**
     * Runs a hooked method: its hookers in the order they were set, the first outermost, then the
     * original. Whatever a hooker returns or throws is what the call returns or throws.
     */
    public static Object call(Executable method, Object thisObject, Object[] args, Original original) {
        XposedFramework framework = running;
        List<Hook> list = framework == null ? null : framework.hooks.get(method);
        try {
            return proceed(list == null ? List.of() : new ArrayList<>(list), 0, thisObject, args, original);
        } catch (Throwable thrown) {
            throw XposedFramework.<RuntimeException>rethrow(thrown);
        }
    }

    private static Object proceed(List<Hook> list, int index, Object thisObject, Object[] args,
            Original original) throws Throwable {
        if (index == list.size()) {
            return original.run(args);
        }
        return list.get(index).hooker.intercept(new Chain() {
            @Override
            public Object getThisObject() {
                return thisObject;
            }

            @Override
            public List<Object> getArgs() {
                return Collections.unmodifiableList(Arrays.asList(args));
            }

            @Override
            public Object getArg(int position) {
                return args[position];
            }

            @Override
            public Object proceed() throws Throwable {
                return XposedFramework.proceed(list, index + 1, thisObject, args.clone(), original);
            }

            @Override
            public Object proceed(Object[] changed) throws Throwable {
                return XposedFramework.proceed(list, index + 1, thisObject, changed.clone(), original);
            }
        });
    }

    /** Throws a checked Throwable from a method that declares none, as a hooked method would. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private XposedModule newGeneration() {
        try (InputStream list = getClass().getClassLoader()
                .getResourceAsStream("META-INF/xposed/java_init.list")) {
            String entry = new String(list.readAllBytes(), StandardCharsets.UTF_8).trim().split("\\s+")[0];
            return (XposedModule) new Generation(getClass().getClassLoader()).loadClass(entry)
                    .getConstructor(XposedInterface.class).newInstance(this);
        } catch (IOException | ReflectiveOperationException failure) {
            throw new IllegalStateException("module entry not loadable", failure);
        }
    }

    /**
     * The module's classes, defined anew for each generation so that its statics start empty; the
     * API, Android and the libraries come from the parent.
     */
    private static final class Generation extends ClassLoader {
        Generation(ClassLoader parent) {
            super(parent);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (!name.startsWith("io.github.aldemex.hyperduo.") && !name.startsWith("unnamed.")) {
                return super.loadClass(name, resolve);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) {
                    return loaded;
                }
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    if (in == null) {
                        throw new ClassNotFoundException(name);
                    }
                    byte[] bytes = in.readAllBytes();
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (IOException failure) {
                    throw new ClassNotFoundException(name, failure);
                }
            }
        }
    }
}
