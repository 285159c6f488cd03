package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

import kotlin.jvm.functions.Function2;

/**
 * The app's merged slider writers (the {@code write} slot of a SliderSpec row): the id picks the
 * setting, and the value goes to the repository unchanged.
 */
public final class SignalSliderLambdas implements Function2<Object, Object, Object> {
    private final byte id;

    public SignalSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x, Object value) {
        switch (id) {
            case 0: // batteryDx write
                return PartControlsKt.writeBatteryDxSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 1: // batteryDy write
                return PartControlsKt.writeBatteryDySlider(((Number) value).intValue(), (SettingsRepository) x);
            case 2: // perfDx write
                return PartControlsKt.writeGeometryLevel(((Number) value).intValue(), (SettingsRepository) x);
            case 3: // perfDy write
                return PartControlsKt.writePerfDySlider(((Number) value).intValue(), (SettingsRepository) x);
            case 4: // pairPitch write
                return PartControlsKt.writePairPitch((SettingsRepository) x, ((Number) value).intValue());
            case 5: // mobileDx write
                return PartControlsKt.writeMobileDxSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 6: // pairBend write
                return PartControlsKt.writePairBendSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 7: // pairX write
                return PartControlsKt.writePairXSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 8: // pairY write
                return PartControlsKt.writePairYSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 9: // splitLeftDistance write
                return PartControlsKt.writeSplitLeftDistance((SettingsRepository) x, ((Number) value).intValue());
            case 10: // splitLeftBend write
                return PartControlsKt.writeSplitLeftBend((SettingsRepository) x, ((Number) value).intValue());
            case 11: // splitLeftHeight write
                return PartControlsKt.writeSplitLeftHeightSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 12: // splitLeftTop write
                return PartControlsKt.writeSplitLeftTopSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 13: // splitLeftBottom write
                return PartControlsKt.writeSplitLeftBottomSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 14: // splitLeftY write
                return PartControlsKt.writeSplitLeftYSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 15: // splitRightDistance write
                return PartControlsKt.writeSplitRightDistance((SettingsRepository) x, ((Number) value).intValue());
            case 16: // mobileDy write
                return PartControlsKt.writeMobileDySlider(((Number) value).intValue(), (SettingsRepository) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
