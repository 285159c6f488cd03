package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

/** (SettingsRepository) -> Unit with an int: 22 stores the low threshold. */
public final class IntSettingUpdate implements UnaryFunction {
    private final int value;
    private final byte id;

    public IntSettingUpdate(int value, byte id) {
        this.value = value;
        this.id = id;
    }

    @Override
    public Object invoke(Object repository) {
        return PartControlsKt.applySheetRepositoryValue(value, (SettingsRepository) repository);
    }
}
