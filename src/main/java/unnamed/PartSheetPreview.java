/*
 * When invoked with a Composer and an int, calls DrawingScreenKt.DrawingSettingsPreview with the
 * captured part, settings and dark flag. The scene used is whatever a MutableState holds at call
 * time.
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

import kotlin.jvm.functions.Function2;

/** The header of the part sheet: the part's preview in the current scene. */
public final class PartSheetPreview implements Function2<Object, Object, Object> {
    private final TrioSettingsPart part;
    private final TrioSettings settings;
    private final boolean dark;
    /**
     * scene is kept as a holder and read on each invoke, so a scene change is picked up by the
     * next call, while part, settings and dark stay as captured.
     */
    private final MutableState<Object> scene;

    public PartSheetPreview(TrioSettingsPart part, TrioSettings settings, boolean dark, MutableState<Object> scene) {
        this.part = part;
        this.settings = settings;
        this.dark = dark;
        this.scene = scene;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The state's value is cast to PreviewScene; a value of any other type fails with
        // ClassCastException.
        DrawingScreenKt.DrawingSettingsPreview(part, settings, (PreviewScene) scene.getValue(), dark,
                (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
