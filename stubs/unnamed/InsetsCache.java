// Stand-in for the companion of compose-foundation WindowInsetsHolder: its map of views to holders.
package unnamed;

import java.util.WeakHashMap;

import androidx.compose.foundation.layout.WindowInsetsHolder;

/** The library's holder per view (a private static of the library class, read once). */
public final class InsetsCache {
    private InsetsCache() {}

    public static final WeakHashMap<?, ?> views = viewMap();

    private static WeakHashMap<?, ?> viewMap() {
        try {
            java.lang.reflect.Field field = WindowInsetsHolder.class.getDeclaredField("viewMap");
            field.setAccessible(true);
            return (WeakHashMap<?, ?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
