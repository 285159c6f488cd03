/*
 * Defers a boolean setting write until a repository is supplied. The constructor captures the
 * value, and `invoke` casts its argument to `SettingsRepository` and returns whatever
 * `PartControlsKt.callPartSettingsToggleAction` produces for that pair.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

import kotlin.jvm.functions.Function1;

/** (SettingsRepository) -> Unit with a boolean: 18 turns role colours on or off. */
public final class BooleanSettingUpdate implements Function1<Object, Object> {
    private final byte id;
    private final boolean value;

    public BooleanSettingUpdate(byte id, boolean value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public Object invoke(Object repository) {
        return PartControlsKt.callPartSettingsToggleAction(value, (SettingsRepository) repository);
    }
}
