/*
 * When invoked, clears three MutableState holders. It then uses what they held before clearing: it
 * calls onPartCommit with the pending value, or onPartDismiss if the prompt flag was true, or
 * neither.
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
import kotlin.jvm.functions.Function1;

/**
 * The part sheet has finished hiding: close the part, then open the colour that was picked or ask
 * for the reset that was asked for.
 */
public final class PartSheetDismiss implements Function0<Object> {
    private final Function0 onPartDismiss;
    private final MutableState<Object> part;
    private final MutableState<Object> pending;
    private final Function1 onPartCommit;
    private final MutableState<Object> prompt;

    public PartSheetDismiss(Function0 onPartDismiss, MutableState<Object> part, MutableState<Object> pending, Function1 onPartCommit,
            MutableState<Object> prompt) {
        this.onPartDismiss = onPartDismiss;
        this.part = part;
        this.pending = pending;
        this.onPartCommit = onPartCommit;
        this.prompt = prompt;
    }

    @Override
    public Object invoke() {
        // Both values are read before anything is cleared, since the next steps set pending to
        // null and prompt to false.
        Object color = pending.getValue();
        boolean reset = Boolean.TRUE.equals(prompt.getValue());
        // The states are reset before either callback runs, so a callback that sets part, pending
        // or prompt again keeps its new value.
        part.setValue(null);
        pending.setValue(null);
        prompt.setValue(false);
        // A pending value takes priority over the prompt: with pending non-null and prompt true,
        // only onPartCommit runs. With pending null and prompt null or false, neither callback
        // runs.
        if (color != null) {
            onPartCommit.invoke(color);
        } else if (reset) {
            onPartDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
