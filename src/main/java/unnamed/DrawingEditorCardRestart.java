/*
 * Captures the five arguments of a DrawingEditorCard call and its changed mask, and when invoked
 * with a Composer calls DrawingEditorCard again with those same values. The second invoke argument
 * is ignored, so whatever the caller passes there has no effect on the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.DrawingScreenKt;
import io.github.aldemex.hyperduo.ui.PreviewScene;
import io.github.aldemex.hyperduo.ui.SettingsRepository;
import io.github.aldemex.hyperduo.ui.TrioSettingsPart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts the drawing editor card with the arguments it was composed with. */
public final class DrawingEditorCardRestart implements Function2<Object, Object, Object> {
    private final TrioSettings settings;
    private final Function1 onUpdate;
    private final Function1 onPartCommit;
    private final Function0 onPartDismiss;
    private final Function1 onQuickEdit;
    private final int changed;

    public DrawingEditorCardRestart(TrioSettings settings, Function1 onUpdate, Function1 onPartCommit, Function0 onPartDismiss,
            Function1 onQuickEdit, int changed) {
        this.settings = settings;
        this.onUpdate = onUpdate;
        this.onPartCommit = onPartCommit;
        this.onPartDismiss = onPartDismiss;
        this.onQuickEdit = onQuickEdit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit of the mask is set on each call: changed = 6 gives 7, and a mask that is
        // already odd, such as 5, stays 5.
        DrawingScreenKt.DrawingEditorCard(settings, onUpdate, onPartCommit, onPartDismiss, onQuickEdit, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
