/*
 * Applies a picked ring position to a SettingsRepository. The constructor captures part, SIM-pair
 * flag, value and id, and invoke, given the repository, forwards all of them to a
 * ContentControlsKt helper.
 */
package unnamed;

import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.ContentControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

import kotlin.jvm.functions.Function1;

/** The repository write of a ring position pick (id 1). */
public final class RingPositionUpdate implements Function1<Object, Object> {
    private final TrioZones.Part part;
    private final boolean isSimPair;
    private final int value;
    private final byte id;

    public RingPositionUpdate(TrioZones.Part part, boolean isSimPair, int value, byte id) {
        this.part = part;
        this.isSimPair = isSimPair;
        this.value = value;
        this.id = id;
    }

    @Override
    public Object invoke(Object repo) {
        // Only id 1 has a body, so callers must construct it with id 1; any other id reaches the
        // exception below.
        if (id == 1) {
            return ContentControlsKt.RingPositionControl$lambda$2$0$0(part, isSimPair, value,
                    (SettingsRepository) repo);
        }
        throw new IllegalStateException("No setting write " + id);
    }
}
