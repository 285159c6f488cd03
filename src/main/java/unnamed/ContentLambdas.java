/*
 * Wraps the activity's top-level composable bodies as `Function2` instances. The single capture is
 * cast to the type the chosen body needs: a `SettingsRepository` for id 8 or the `MainActivity`
 * for id 9. It is passed with the composer and the unboxed flags, and `Unit` is returned after
 * either body.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.github.aldemex.hyperduo.ui.MainActivity;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's merged composable content lambdas ({@code (Composer, Integer) -> Unit}); the id picks the
 * body and the one capture is its argument.
 */
public final class ContentLambdas implements Function2<Object, Object, Object> {
    private final Object captured;
    private final byte id;

    public ContentLambdas(Object captured, byte id) {
        this.captured = captured;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxed before the switch, so the flags argument must be a `Number` for every id, even
        // one that then throws.
        int flags = ((Number) changed).intValue();
        switch (id) {
            case 8:
                MainActivity.settingsContent((SettingsRepository) captured, (Composer) composer, flags);
                break;
            case 9:
                MainActivity.rootContent((MainActivity) captured, (Composer) composer, flags);
                break;
            default:
                // Any id other than 8 or 9 ends here.
                throw new IllegalStateException("No content lambda " + id);
        }
        return Unit.INSTANCE;
    }
}
