/*
 * Supplies the key for a theme chip item: for id 19 it casts the item to
 * kotlin.collections.IndexedValue, passes it to DrawingScreenKt.themeItemKey and returns the
 * result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.DrawingScreenKt;
import io.github.aldemex.hyperduo.ui.PreviewScene;
import io.github.aldemex.hyperduo.ui.SettingsRepository;
import io.github.aldemex.hyperduo.ui.TrioSettingsPart;

import kotlin.jvm.functions.Function1;

/** The theme chips' item key (id 19): the chip's index. */
public final class ThemeItemKey implements Function1<Object, Object> {
    private final byte id;

    public ThemeItemKey(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object item) {
        switch (id) {
            case 19:
                return DrawingScreenKt.themeItemKey((kotlin.collections.IndexedValue<?>) item);
            default:
                // Every id other than 19 fails here on first use, for example "No item key 3"; an
                // item that is not an IndexedValue fails before this, with ClassCastException.
                throw new IllegalStateException("No item key " + id);
        }
    }
}
