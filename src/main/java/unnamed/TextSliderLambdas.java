/*
 * Routes slider writes to PartControlsKt helpers: the byte id picks the helper, x is cast to
 * SettingsRepository and value is narrowed to an int. An instance is bound to one id at
 * construction and reused for every write of that row, and the helper's result is returned
 * unchanged.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

import kotlin.jvm.functions.Function2;

/**
 * The app's merged slider writers (the {@code write} slot of a SliderSpec row): the id picks the
 * setting, and the value goes to the repository unchanged.
 */
public final class TextSliderLambdas implements Function2<Object, Object, Object> {
    /**
     * Every id from 0 to 29 has a case; a byte outside that range is accepted by the constructor
     * and only fails when invoke runs.
     */
    private final byte id;

    public TextSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x, Object value) {
        // The casts happen inside each case, so value must be a Number: an Integer 40 arrives as
        // 40, while a Double 40.8 becomes 40 because intValue drops the fraction. A null value
        // throws NullPointerException before the helper is called, while a null x passes the cast
        // and goes to the helper as is.
        switch (id) {
            case 0: // valueSize write
                return PartControlsKt.writeValueSizeSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 1: // valueWeight write
                return PartControlsKt.writeValueWeightSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 2: // boltScale write
                return PartControlsKt.writeBoltScaleSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 3: // chargeFlowSpeed write
                return PartControlsKt.writeChargeFlowSpeedSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 4: // simStackGap write
                return PartControlsKt.writeSimStackGapSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 5: // dotScale write
                return PartControlsKt.writeDotScaleSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 6: // signalIconScale write
                // Cases 6, 7, 12, 18, 19, 24, 27, 28 and 29 call helpers that take the repository
                // first, and the rest take the int first. Each call has to match its own helper's
                // order.
                return PartControlsKt.writeSignalIconScale((SettingsRepository) x, ((Number) value).intValue());
            case 7: // sim2Dx write
                // Cases 7, 27 and 28 call buildGeometrySliders$lambda helpers by their numbered
                // names, so these writes depend on those exact names existing in PartControlsKt.
                return PartControlsKt.buildGeometrySliders$lambda$31((SettingsRepository) x, ((Number) value).intValue());
            case 8: // typeSize write
                return PartControlsKt.writeTypeSizeSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 9: // outTypeSize write
                return PartControlsKt.writeOutTypeSizeSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 10: // typeSuffixScale write
                return PartControlsKt.writeTypeSuffixScaleSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 11: // outTypeMarginLeft write
                return PartControlsKt.writeOutTypeMarginLeftSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 12: // outTypeMarginRight write
                return PartControlsKt.writeOutTypeMarginRight((SettingsRepository) x, ((Number) value).intValue());
            case 13: // typeWeight write
                return PartControlsKt.writeTypeWeightSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 14: // chargeFlowWidth write
                return PartControlsKt.writeChargeFlowWidthSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 15: // outSignalSize write
                return PartControlsKt.writeOutSignalSizeSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 16: // outSignalMargin write
                return PartControlsKt.writeOutSignalMarginSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 17: // sim2Dy write
                return PartControlsKt.writeSim2DySlider(((Number) value).intValue(), (SettingsRepository) x);
            case 18: // signalTrackAlpha write
                return PartControlsKt.writeSignalTrackAlpha((SettingsRepository) x, ((Number) value).intValue());
            case 19: // trackAlpha write
                return PartControlsKt.writeTrackAlpha((SettingsRepository) x, ((Number) value).intValue());
            case 20: // valueDx write
                return PartControlsKt.writeValueDxSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 21: // valueDy write
                return PartControlsKt.writeValueDySlider(((Number) value).intValue(), (SettingsRepository) x);
            case 22: // boltDx write
                return PartControlsKt.writeBoltDxSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 23: // boltDy write
                return PartControlsKt.writeBoltDySlider(((Number) value).intValue(), (SettingsRepository) x);
            case 24: // typeDx write
                return PartControlsKt.writeTypeDx((SettingsRepository) x, ((Number) value).intValue());
            case 25: // typeDy write
                return PartControlsKt.writeTypeDySlider(((Number) value).intValue(), (SettingsRepository) x);
            case 26: // wifiDy write
                return PartControlsKt.writeWifiDySlider(((Number) value).intValue(), (SettingsRepository) x);
            case 27: // clockDx write
                return PartControlsKt.buildGeometrySliders$lambda$71((SettingsRepository) x, ((Number) value).intValue());
            case 28: // clockDy write
                return PartControlsKt.buildGeometrySliders$lambda$76((SettingsRepository) x, ((Number) value).intValue());
            case 29: // chargeFlowGradient write
                return PartControlsKt.writeChargeFlowGradient((SettingsRepository) x, ((Number) value).intValue());
            default:
                // Reached for any id outside 0 to 29, such as 30 or -1, which gives "No slider
                // lambda 30". Nothing is written to the repository in that case.
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
