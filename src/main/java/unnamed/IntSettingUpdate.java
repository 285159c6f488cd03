/*
 * Passes its captured int and the given SettingsRepository to
 * PartControlsKt.applySheetRepositoryValue and returns that call's result.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

import kotlin.jvm.functions.Function1;

/** (SettingsRepository) -> Unit with an int: 22 stores the low threshold. */
public final class IntSettingUpdate implements Function1<Object, Object> {
    /**
     * Set once in the constructor, so repeated invokes pass the same int; for example, 40 stays
     * 40.
     */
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
