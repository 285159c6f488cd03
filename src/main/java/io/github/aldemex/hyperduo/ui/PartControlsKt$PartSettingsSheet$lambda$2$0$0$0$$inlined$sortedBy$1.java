/*
 * Orders SliderSpec items by the key that PartControlsKt.parameterOrder returns for the
 * TrioAppearance captured at construction. Each compare computes both keys afresh and compares
 * them through Comparable, so the key types must be mutually comparable; items that are not
 * SliderSpec fail the cast.
 */
package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.TrioAppearance;

import java.util.Comparator;

public final class PartControlsKt$PartSettingsSheet$lambda$2$0$0$0$$inlined$sortedBy$1<T> implements Comparator {
    final TrioAppearance appearance;

    public PartControlsKt$PartSettingsSheet$lambda$2$0$0$0$$inlined$sortedBy$1(TrioAppearance trioAppearance) {
        this.appearance = trioAppearance;
    }

    @Override
    public final int compare(Object t, Object t2) {
        SliderSpec sliderSpec = (SliderSpec) t;
        TrioAppearance trioAppearance = this.appearance;
        Comparable parameterOrder = PartControlsKt.parameterOrder(sliderSpec, trioAppearance);
        SliderSpec sliderSpec2 = (SliderSpec) t2;
        // getClass throws NullPointerException if the appearance is null.
        trioAppearance.getClass();
        return parameterOrder.compareTo(PartControlsKt.parameterOrder(sliderSpec2, this.appearance));
    }
}
