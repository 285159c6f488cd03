/*
 * Describes one number slider as an immutable bundle: its group, zone part, fixed bounds and step.
 * It also holds functions that read and write the value and that pick the title, summary, enabled
 * state, hints and upper bound, along with a display suffix, the owning settings leaf and a scope.
 * The plain constructor stores every argument unchanged. The mask constructor first swaps in
 * defaults for selected arguments and then delegates to it.
 */
package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioZones;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.EmptyHintsFunction;
import unnamed.FixedMaxFunction;

/**
 * Declarative description of one number slider: its range, how its value is read and written,
 * and where it is shown.
 */
public final class SliderSpec {
    public static final int $stable = 0;
    private final GeometryGroup group;
    private final TrioZones.Part part;
    /**
     * min and max are stored as given; nothing here checks that min is not above max.
     */
    private final int min;
    private final int max;
    /**
     * Can stand in for the fixed max; when the mask constructor fills it in, it becomes a
     * FixedMaxFunction built from max.
     */
    private final Function1 maxFor;
    private final Function1 read;
    private final Function2 write;
    private final Function1 titleRes;
    private final Function1 summaryRes;
    private final Function1 enabled;
    private final Function1 hints;
    /**
     * Becomes 1 when the mask constructor is told to fill it in.
     */
    private final int step;
    /**
     * May be null, which is also the value the mask constructor supplies by default.
     */
    private final String suffix;
    private final TrioSettingsPart editorOwner;
    private final SliderScope scope;

    /**
     * The appearance argument is ignored; fixedMax(40, anything) returns 40.
     */
    private static final int _init_$lambda$0(int max, TrioAppearance appearance) {
        return max;
    }

    private static final List _init_$lambda$1(TrioAppearance appearance) {
        return CollectionsKt.emptyList();
    }

    /** Default {@code maxFor}: the fixed maximum, whatever the appearance. */
    public static int fixedMax(int max, TrioAppearance appearance) {
        return _init_$lambda$0(max, appearance);
    }

    /** Default {@code hints}: no hints. */
    public static List emptyHints(TrioAppearance appearance) {
        return _init_$lambda$1(appearance);
    }

    /**
     * Stores all fifteen arguments as given, with no null or range checks.
     */
    public SliderSpec(GeometryGroup group, TrioZones.Part part, int min, int max,
                      Function1 maxFor, Function1 read, Function2 write,
                      Function1 titleRes, Function1 summaryRes, Function1 enabled, Function1 hints,
                      int step, String suffix, TrioSettingsPart editorOwner, SliderScope scope) {
        this.group = group;
        this.part = part;
        this.min = min;
        this.max = max;
        this.maxFor = maxFor;
        this.read = read;
        this.write = write;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.enabled = enabled;
        this.hints = hints;
        this.step = step;
        this.suffix = suffix;
        this.editorOwner = editorOwner;
        this.scope = scope;
    }

    /** Fills in the defaults for the arguments whose bits are set in {@code mask}. */
    public SliderSpec(GeometryGroup group, TrioZones.Part part, int min, int max,
                      Function1 maxFor, Function1 read, Function2 write,
                      Function1 titleRes, Function1 summaryRes, Function1 enabled, Function1 hints,
                      int step, String suffix, TrioSettingsPart editorOwner, SliderScope scope, int mask,
                      DefaultConstructorMarker marker) {
        // Each mask bit stands for one argument by its position, counting group as bit 0: bit 4 is
        // maxFor, 10 is hints, 11 is step, 12 is suffix, 13 is editorOwner and 14 is scope. When a
        // bit is set, the passed value is ignored. For example, mask 0x4810 sets bits 4, 11 and
        // 14, so maxFor becomes a FixedMaxFunction from max, step becomes 1 and scope becomes
        // Shared, while every other argument is kept. Other bits have no effect.
        this(group, part, min, max,
                (mask & 0x10) != 0 ? new FixedMaxFunction(max, (byte) 27) : maxFor,
                read, write, titleRes, summaryRes, enabled,
                (mask & 0x400) != 0 ? new EmptyHintsFunction((byte) 12) : hints,
                (mask & 0x800) != 0 ? 1 : step,
                (mask & 0x1000) != 0 ? null : suffix,
                (mask & 0x2000) != 0 ? TrioSettingsPart.Appearance : editorOwner,
                (mask & 0x4000) != 0 ? SliderScope.Shared : scope);
    }

    public final int getStep() {
        return this.step;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final TrioSettingsPart getEditorOwner() {
        return this.editorOwner;
    }

    public final SliderScope getScope() {
        return this.scope;
    }

    public final GeometryGroup getGroup() {
        return this.group;
    }

    public final TrioZones.Part getPart() {
        return this.part;
    }

    public final int getMin() {
        return this.min;
    }

    public final int getMax() {
        return this.max;
    }

    public final Function1 getMaxFor() {
        return this.maxFor;
    }

    public final Function1 getRead() {
        return this.read;
    }

    public final Function2 getWrite() {
        return this.write;
    }

    public final Function1 getTitleRes() {
        return this.titleRes;
    }

    public final Function1 getSummaryRes() {
        return this.summaryRes;
    }

    public final Function1 getEnabled() {
        return this.enabled;
    }

    public final Function1 getHints() {
        return this.hints;
    }

}
