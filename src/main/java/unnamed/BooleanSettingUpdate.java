package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

/** (SettingsRepository) -> Unit with a boolean: 18 turns role colours on or off. */
public final class BooleanSettingUpdate implements UnaryFunction {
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
