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
                return PartControlsKt.geometrySliderLambda81(((Number) value).intValue(), (SettingsRepository) x);
            case 1: // batteryDy write
                return PartControlsKt.geometrySliderLambda86(((Number) value).intValue(), (SettingsRepository) x);
            case 2: // perfDx write
                return PartControlsKt.writeGeometryLevel(((Number) value).intValue(), (SettingsRepository) x);
            case 3: // perfDy write
                return PartControlsKt.callGeometryLambda96(((Number) value).intValue(), (SettingsRepository) x);
            case 4: // pairPitch write
                return PartControlsKt.writePairPitch((SettingsRepository) x, ((Number) value).intValue());
            case 5: // mobileDx write
                return PartControlsKt.geometrySliderLambda11(((Number) value).intValue(), (SettingsRepository) x);
            case 6: // pairBend write
                return PartControlsKt.callGeometryLambda124(((Number) value).intValue(), (SettingsRepository) x);
            case 7: // pairX write
                return PartControlsKt.geometrySliderLambda129(((Number) value).intValue(), (SettingsRepository) x);
            case 8: // pairY write
                return PartControlsKt.callGeometryLambda134(((Number) value).intValue(), (SettingsRepository) x);
            case 9: // splitLeftDistance write
                return PartControlsKt.writeSplitLeftDistance((SettingsRepository) x, ((Number) value).intValue());
            case 10: // splitLeftBend write
                return PartControlsKt.writeSplitLeftBend((SettingsRepository) x, ((Number) value).intValue());
            case 11: // splitLeftHeight write
                return PartControlsKt.callGeometryLambda149(((Number) value).intValue(), (SettingsRepository) x);
            case 12: // splitLeftTop write
                return PartControlsKt.geometrySliderLambda154(((Number) value).intValue(), (SettingsRepository) x);
            case 13: // splitLeftBottom write
                return PartControlsKt.geometrySliderLambda159(((Number) value).intValue(), (SettingsRepository) x);
            case 14: // splitLeftY write
                return PartControlsKt.geometrySliderLambda164(((Number) value).intValue(), (SettingsRepository) x);
            case 15: // splitRightDistance write
                return PartControlsKt.writeSplitRightDistance((SettingsRepository) x, ((Number) value).intValue());
            case 16: // mobileDy write
                return PartControlsKt.geometrySliderLambda16(((Number) value).intValue(), (SettingsRepository) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
