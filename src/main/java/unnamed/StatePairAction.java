/*
 * No-argument action over two states. For id 0 it sets prompt to true and then visible to false,
 * returning Unit. Any other id throws.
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

import kotlin.jvm.functions.Function0;

/** Reset-all of the part sheet (id 0): ask for the confirmation and hide the sheet. */
public final class StatePairAction implements Function0<Object> {
    private final MutableState<Object> prompt;
    private final MutableState<Object> visible;
    private final byte id;

    public StatePairAction(MutableState<Object> prompt, MutableState<Object> visible, byte id) {
        this.prompt = prompt;
        this.visible = visible;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                // Both states get fixed values rather than toggled ones, so running the action
                // twice leaves the same result as running it once. The writes go through
                // MutableState, so Compose readers of either state are recomposed.
                prompt.setValue(true);
                visible.setValue(false);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state pair action " + id);
        }
    }
}
