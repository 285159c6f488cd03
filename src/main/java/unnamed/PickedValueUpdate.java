/*
 * Passes a captured object, a captured int and the given SettingsRepository to one of three
 * helpers chosen by id: 0 calls setTrioStyle, 1 calls a ContentControlsKt position helper, and 4
 * calls PartControlsKt.applySliderWrite.
 */
package unnamed;

import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.ContentControlsKt;
import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;
import io.github.aldemex.hyperduo.ui.SliderSpec;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Merged repository writes of a picked index with one capture: the id picks the body. */
public final class PickedValueUpdate implements Function1<Object, Object> {
    /**
     * Held as Object, and its expected type depends on id: a List for 0, a TrioZones.Part for 1, a
     * SliderSpec for 4. A mismatch fails with ClassCastException in invoke.
     */
    private final Object captured;
    private final int value;
    private final byte id;

    public PickedValueUpdate(Object captured, int value, byte id) {
        this.captured = captured;
        this.value = value;
        this.id = id;
    }

    @Override
    public Object invoke(Object repo) {
        // The repository is cast once before the switch, so an argument of the wrong type fails
        // even for an id that would throw anyway.
        SettingsRepository repository = (SettingsRepository) repo;
        switch (id) {
            case 0:
                return ContentControlsKt.setTrioStyle((List) captured, value, repository);
            case 1:
                return ContentControlsKt.SignalCardPositionControl$lambda$3$0$0((TrioZones.Part) captured, value,
                        repository);
            case 4:
                return PartControlsKt.applySliderWrite((SliderSpec) captured, value, repository);
            // Ids 2 and 3, like any other unlisted id, throw here.
            default:
                throw new IllegalStateException("No setting write " + id);
        }
    }
}
