/*
 * Turns a boolean choice into a deferred repository write. The value is captured when the control
 * changes. `invoke` receives the `SettingsRepository` later and passes value and repository to one
 * of fifteen `ContentControlsKt` setters selected by the id. Each branch returns its setter's
 * result unchanged.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.ContentControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

import kotlin.jvm.functions.Function1;

/** The merged repository writes of a boolean setting: the id picks the ContentControlsKt setter. */
public final class ContentBooleanSettingUpdate implements Function1<Object, Object> {
    /**
     * Valid ids are 0 through 14, each mapped to exactly one setter. Any other id is accepted by
     * the constructor and only throws when `invoke` runs.
     */
    private final byte id;
    private final boolean value;

    public ContentBooleanSettingUpdate(byte id, boolean value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public Object invoke(Object repo) {
        // The cast happens once, before the switch, so an argument that is not a repository fails
        // even for an id the switch would reject.
        SettingsRepository repository = (SettingsRepository) repo;
        switch (id) {
            case 0:
                return ContentControlsKt.setShowValue(value, repository);
            case 1:
                return ContentControlsKt.setShowSim1(value, repository);
            case 2:
                return ContentControlsKt.setEnabled(value, repository);
            case 3:
                return ContentControlsKt.setChargeFlow(value, repository);
            case 4:
                return ContentControlsKt.setPerfTempChargingOnly(value, repository);
            case 5:
                return ContentControlsKt.setPerfPower(value, repository);
            case 6:
                return ContentControlsKt.setStackedSignal(value, repository);
            case 7:
                return ContentControlsKt.setTypeHideOnWifi(value, repository);
            case 8:
                return ContentControlsKt.setHideHd(value, repository);
            case 9:
                return ContentControlsKt.setPerfTemp(value, repository);
            case 10:
                return ContentControlsKt.setChargingShowsValue(value, repository);
            case 11:
                return ContentControlsKt.setDataSimOnly(value, repository);
            case 12:
                return ContentControlsKt.setShowSim2(value, repository);
            case 13:
                return ContentControlsKt.setShowWifiStandard(value, repository);
            case 14:
                return ContentControlsKt.setClockSeconds(value, repository);
            default:
                // Reached for any id outside 0 to 14, including negative bytes.
                throw new IllegalStateException("No setting write " + id);
        }
    }
}
