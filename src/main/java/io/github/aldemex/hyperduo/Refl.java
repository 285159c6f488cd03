package io.github.aldemex.hyperduo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null-safe reflection over SystemUI classes that may or may not exist on a given build. Nothing
 * here throws: a missing class, member or a failing call gives null (or the default). Lookups,
 * misses included, are cached, so hooks that run on every frame don't repeat them.
 */
final class Refl {
    private Refl() {
    }

    // Keyed by lists of the lookup's parts; values may be null for a cached miss. Holding the
    // SystemUI classes, they are dropped by clearCaches on hot reload.
    private static final Map<List<Object>, Object> CACHE = new HashMap<>();

    private interface Lookup {
        Object find() throws ReflectiveOperationException;
    }

    private static Object cached(List<Object> key, Lookup lookup) {
        synchronized (CACHE) {
            if (CACHE.containsKey(key)) return CACHE.get(key);
        }
        Object found;
        try {
            found = lookup.find();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError missing) {
            found = null;
        }
        synchronized (CACHE) {
            CACHE.put(key, found);
        }
        return found;
    }

    private static List<Object> key(Object... parts) {
        return Arrays.asList(parts);
    }

    /** The named class without initialising it, or null. */
    public static Class<?> cls(String name, ClassLoader loader) {
        if (name == null) return null;
        return (Class<?>) cached(key("cls", loader, name), () -> Class.forName(name, false, loader));
    }

    /** A method declared by {@code owner} itself, made accessible, or null. */
    public static Method method(Class<?> owner, String name, Class<?>... params) {
        if (owner == null || name == null) return null;
        return (Method) cached(key("method", owner, name, Arrays.asList(params)), () -> {
            Method method = owner.getDeclaredMethod(name, params);
            method.setAccessible(true);
            return method;
        });
    }

    /** Like {@link #method} but also looks in the superclasses, nearest first. */
    public static Method methodDeep(Class<?> owner, String name, Class<?>... params) {
        for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
            Method method = method(type, name, params);
            if (method != null) return method;
        }
        return null;
    }

    /** A field of {@code owner} or of its superclasses, made accessible, or null. */
    public static Field field(Class<?> owner, String name) {
        if (owner == null || name == null) return null;
        return (Field) cached(key("field", owner, name), () -> {
            for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
                try {
                    Field field = type.getDeclaredField(name);
                    field.setAccessible(true);
                    return field;
                } catch (NoSuchFieldException next) {
                    // Keep looking in the superclass.
                }
            }
            return null;
        });
    }

    public static Object get(Field field, Object target) {
        if (field == null) return null;
        try {
            return field.get(target);
        } catch (ReflectiveOperationException | RuntimeException failed) {
            return null;
        }
    }

    public static boolean getBool(Field field, Object target, boolean fallback) {
        return get(field, target) instanceof Boolean value ? value : fallback;
    }

    public static void set(Field field, Object target, Object value) {
        if (field == null) return;
        try {
            field.set(target, value);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // The caller reads the field back when it needs to know.
        }
    }

    /**
     * Calls a no-argument method by name on the target's class (declared there or inherited,
     * public or not). Null for a null target, a missing method or a call that throws.
     */
    public static Object callByName(Object target, String name) {
        if (target == null) return null;
        Class<?> type = target.getClass();
        Method method = (Method) cached(key("call", type, name), () -> {
            try {
                Method found = type.getMethod(name);
                found.setAccessible(true);
                return found;
            } catch (NoSuchMethodException notPublic) {
                return methodDeep(type, name);
            }
        });
        if (method == null) return null;
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException | RuntimeException failed) {
            return null;
        }
    }

    /** Forgets every lookup, so a reloaded module lets go of the old classes. */
    public static void clearCaches() {
        synchronized (CACHE) {
            CACHE.clear();
        }
    }
}
