/*
 * Records a scene chosen from the chips. Invoke casts the argument to PreviewScene and hands it,
 * with the captured scene state, to DrawingScreenKt.onSceneSelected, then returns Unit. Only id 0
 * is handled.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The scene chips' choice (id 0). */
public final class SceneSelectCallback implements Function1<Object, Object> {
    private final MutableState<Object> scene;
    private final byte id;

    public SceneSelectCallback(MutableState<Object> scene, byte id) {
        this.scene = scene;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        // An unsupported id is not rejected in the constructor. It surfaces only when invoke runs,
        // as an IllegalStateException naming the id.
        switch (id) {
            case 0:
                DrawingScreenKt.onSceneSelected(scene, (PreviewScene) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No scene callback " + id);
        }
    }
}
