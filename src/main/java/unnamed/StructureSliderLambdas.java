/*
 * Sends each slider write to one PartControlsKt helper chosen by a byte id. invoke takes the
 * repository as x and the slider value as value, narrows the value to an int, calls the helper for
 * that id and returns whatever the helper returns. Each instance is bound to a single id when it
 * is constructed, so one object serves one slider row for all of its writes.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SettingsRepository;

import kotlin.jvm.functions.Function2;

/**
 * The app's merged slider writers (the {@code write} slot of a SliderSpec row): the id picks the
 * setting, and the value goes to the repository unchanged.
 */
public final class StructureSliderLambdas implements Function2<Object, Object, Object> {
    /**
     * Set once in the constructor and never changed afterwards; only 5 through 29 select a writer,
     * and every other byte value ends in the default branch.
     */
    private final byte id;

    public StructureSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x, Object value) {
        // The value is read through Number.intValue, so any boxed number works and a fractional
        // one is cut toward zero: a Float 12.9 is written as 12, and -0.5 as 0. A null value
        // throws NullPointerException and a non-number throws ClassCastException before the helper
        // runs.
        switch (id) {
            case 5: // splitRightBend write
                return PartControlsKt.writeSplitRightBend((SettingsRepository) x, ((Number) value).intValue());
            case 6: // splitRightHeight write
                // The helpers differ in parameter order: some take the repository first and others
                // take the int first. Each case must keep the order of its own helper, and
                // swapping the arguments does not compile because the two types differ.
                return PartControlsKt.writeSplitRightHeightSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 7: // splitRightTop write
                return PartControlsKt.writeSplitRightTopSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 8: // splitRightBottom write
                return PartControlsKt.writeSplitRightBottomSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 9: // splitRightY write
                return PartControlsKt.writeSplitRightYSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 10: // wifiDx write
                return PartControlsKt.writeWifiDxSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 11: // clockSize write
                return PartControlsKt.writeClockSize((SettingsRepository) x, ((Number) value).intValue());
            case 12: // clockWeight write
                return PartControlsKt.writeClockWeight((SettingsRepository) x, ((Number) value).intValue());
            case 13: // capsuleLeftDx write
                // Cases 13, 14, 18, 20, 22, 23, 25, 26 and 29 call buildGeometrySliders$lambda
                // helpers by their numbered names, all with the repository first, so these calls
                // depend on those exact names existing in PartControlsKt.
                return PartControlsKt.buildGeometrySliders$lambda$212((SettingsRepository) x, ((Number) value).intValue());
            case 14: // capsuleLeftDy write
                return PartControlsKt.buildGeometrySliders$lambda$217((SettingsRepository) x, ((Number) value).intValue());
            case 15: // sim1Dx write
                return PartControlsKt.writeGeometryIndex(((Number) value).intValue(), (SettingsRepository) x);
            case 16: // capsuleRightDx write
                return PartControlsKt.writeCapsuleRightDxSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 17: // capsuleRightDy write
                return PartControlsKt.writeCapsuleRightDySlider(((Number) value).intValue(), (SettingsRepository) x);
            case 18: // capsuleLength write
                return PartControlsKt.buildGeometrySliders$lambda$232((SettingsRepository) x, ((Number) value).intValue());
            case 19: // glyphScale write
                return PartControlsKt.writeGlyphScaleSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 20: // perfScale write
                return PartControlsKt.buildGeometrySliders$lambda$242((SettingsRepository) x, ((Number) value).intValue());
            case 21: // perfWeight write
                return PartControlsKt.writePerfWeightSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 22: // ringStroke write
                return PartControlsKt.buildGeometrySliders$lambda$254((SettingsRepository) x, ((Number) value).intValue());
            case 23: // arcStroke write
                return PartControlsKt.buildGeometrySliders$lambda$259((SettingsRepository) x, ((Number) value).intValue());
            case 24: // wifiScale write
                return PartControlsKt.writeWifiScaleSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 25: // wifiStandardScale write
                return PartControlsKt.buildGeometrySliders$lambda$269((SettingsRepository) x, ((Number) value).intValue());
            case 26: // sim1Dy write
                return PartControlsKt.buildGeometrySliders$lambda$26((SettingsRepository) x, ((Number) value).intValue());
            case 27: // wifiStandardWeight write
                return PartControlsKt.writeWifiStandardWeightSlider(((Number) value).intValue(), (SettingsRepository) x);
            case 28: // wifiStandardDx write
                return PartControlsKt.writeGeometryDepth(((Number) value).intValue(), (SettingsRepository) x);
            case 29: // wifiStandardDy write
                return PartControlsKt.buildGeometrySliders$lambda$284((SettingsRepository) x, ((Number) value).intValue());
            default:
                // Ids 0 to 4, and any byte above 29 or below zero, land here, so a wrong id is
                // only reported at the first write, with the id in the message, for example "No
                // slider lambda 3".
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
