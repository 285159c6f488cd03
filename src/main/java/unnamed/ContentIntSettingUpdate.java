/*
 * Defers an int setting write until a repository is supplied. The chosen value is captured first;
 * `invoke` later casts its argument to `SettingsRepository` and passes value and repository to the
 * setter the id selects. Most ids return the setter's result. Id 18 instead applies a style
 * through `DrawingScreenKt` and returns `Unit`.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.ContentControlsKt;
import io.github.aldemex.hyperduo.ui.DrawingScreenKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The merged repository writes of an int setting: the id picks the ContentControlsKt setter. */
public final class ContentIntSettingUpdate implements Function1<Object, Object> {
    /**
     * Handed over as is: no range check happens here, so any bounds are left to the setter.
     */
    private final int value;
    private final byte id;

    public ContentIntSettingUpdate(int value, byte id) {
        this.value = value;
        this.id = id;
    }

    @Override
    public Object invoke(Object repo) {
        SettingsRepository repository = (SettingsRepository) repo;
        // Ids run from 2 through 18. 0, 1 and anything above 18 throw an `IllegalStateException`
        // on `invoke`, not at construction.
        switch (id) {
            case 2:
                return ContentControlsKt.setPairSingle(value, repository);
            case 3:
                return ContentControlsKt.setSplitCap(value, repository);
            case 4:
                return ContentControlsKt.setMobileTypeMode(value, repository);
            case 5:
                return ContentControlsKt.setPairMirror(value, repository);
            case 6:
                return ContentControlsKt.setChargeFlowDirection(value, repository);
            case 7:
                return ContentControlsKt.setCapsuleColumns(value, repository);
            case 8:
                return ContentControlsKt.setPausedGrayAll(value, repository);
            case 9:
                return ContentControlsKt.setSignalMode(value, repository);
            case 10:
                return ContentControlsKt.setMemoryIntervalSeconds(value, repository);
            case 11:
                return ContentControlsKt.setSplitLink(value, repository);
            case 12:
                return ContentControlsKt.setSplitMode(value, repository);
            case 13:
                return ContentControlsKt.setBoltPosition(value, repository);
            case 14:
                return ContentControlsKt.setPairShape(value, repository);
            case 15:
                return ContentControlsKt.setWifiPosition(value, repository);
            case 16:
                return ContentControlsKt.setPairReverse(value, repository);
            case 17:
                return ContentControlsKt.setSignalLayout(value, repository);
            case 18:
                // Unlike every other branch, this one returns `Unit` itself instead of the
                // helper's result.
                DrawingScreenKt.applyTrioStyle(value, repository);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No setting write " + id);
        }
    }
}
