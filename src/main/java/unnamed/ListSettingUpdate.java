/*
 * Passes its captured list and the given SettingsRepository to
 * PartControlsKt.callPartSettingsListAction and returns what that call returns.
 */
package unnamed;

import java.util.List;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

import kotlin.jvm.functions.Function1;

/** (SettingsRepository) -> Unit with a list: 3 resets the listed colours. */
public final class ListSettingUpdate implements Function1<Object, Object> {
    private final Object list;
    private final byte id;

    public ListSettingUpdate(Object list, byte id) {
        this.list = list;
        this.id = id;
    }

    @Override
    public Object invoke(Object repository) {
        // list is held as Object and cast to List only here, so a capture that is not a list fails
        // with ClassCastException at invoke, not at construction.
        return PartControlsKt.callPartSettingsListAction((List) list, (SettingsRepository) repository);
    }
}
