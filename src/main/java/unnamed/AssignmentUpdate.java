/*
 * Defers a zone-placement write until a repository is at hand. The constructor captures the
 * settings after and before the placement. `invoke` receives the repository as its argument and
 * passes all three to `DrawingScreenKt.applyAssignment`. The caller builds the object first and
 * supplies the repository later.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The repository write of a zone placement (id 1). */
public final class AssignmentUpdate implements Function1<Object, Object> {
    private final TrioSettings updated;
    private final TrioSettings previous;
    private final byte id;

    public AssignmentUpdate(TrioSettings updated, TrioSettings previous, byte id) {
        this.updated = updated;
        this.previous = previous;
        this.id = id;
    }

    @Override
    public Object invoke(Object repository) {
        switch (id) {
            case 1:
                // The argument is cast to `SettingsRepository`, so any other object fails here
                // with a `ClassCastException`; `invoke` then returns `Unit`.
                DrawingScreenKt.applyAssignment(updated, previous, (SettingsRepository) repository);
                return Unit.INSTANCE;
            default:
                // Only id 1 has a body, so every other id throws when invoked.
                throw new IllegalStateException("No placement write " + id);
        }
    }
}
