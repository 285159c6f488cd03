/*
 * Maps display parts to integer codes and back, decides which zone may hold which part, and builds
 * new settings, made with copy(), when a part is placed, removed or moved, or when the bolt and
 * SIM layout is switched. Each settings has five ring rows of part codes, indexed by Zone ordinal
 * (TOP 0, CENTRE 1, BOTTOM 2, LEFT 3, MIDDLE 4). withPiece is the core edit, and the bolt, signal
 * and assign paths reuse it. Style 1 has no slots, so assign instead tries combinations of
 * visibility flags, renders each one through TrioAppearance and keeps the one that changes the
 * fewest fields. The rest maps view coordinates to design coordinates with a {scale, offsetX,
 * offsetY} transform and hit-tests zone boxes and the battery ring.
 */
package io.github.aldemex.hyperduo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Trio 区域与部件的摆放逻辑。
 *
 * <p>{@link Zone} 表示显示区域，{@link Part} 表示可摆放的部件。
 * 这里负责部件编码、区域命中测试，以及为目标区域挑选改动最少的设置候选。
 */
public final class TrioZones {
    /**
     * The class only holds static methods and cannot be instantiated.
     */
    private TrioZones() {
    }

    /**
     * Ordinals index the ringZones rows and are the values Prefs.zoneAccepts and zoneVisible
     * receive, so the constant order must not change. Both zoneAt overloads also try zones in this
     * order, so the earlier zone wins on a shared edge.
     */
    public enum Zone {TOP, CENTRE, BOTTOM, LEFT, MIDDLE}

    /**
     * Rows store the codes from encodePart, not ordinals, so reordering these constants does not
     * change any stored code.
     */
    public enum Part {BOLT, WIFI, MOBILE, VALUE, TYPE, SIM_1, SIM_2, CLOCK, MEMORY, SIM_PAIR}

    /**
     * These are the fixed readings assign uses when it checks style-1 candidates: battery level 79
     * and Wi-Fi level 3. ASSIGN_TYPE is the mobile type that occupantOf passes to the renderer.
     */
    private static final int ASSIGN_LEVEL = 79;
    private static final String ASSIGN_TYPE = "5G";
    private static final int ASSIGN_WIFI_LEVEL = 3;
    /**
     * These are return values of boltPosition; zone positions start at 2.
     */
    public static final int BOLT_POSITION_HIDDEN = 0;
    public static final int BOLT_POSITION_NATIVE = 1;

    /**
     * 控件内边距占短边比例的上限
     */
    public static final float MAX_INSET = 0.40f;
    /**
     * These are band edges in the 120-unit design square. The ring layout splits rows at y 38 and
     * 86, and the rect layout splits them at 48.5 and 96. The rect TOP and CENTRE boxes span x
     * from the left seam to the right seam.
     */
    private static final float RING_TOP_BOTTOM = 38f;
    private static final float RING_CENTRE_BOTTOM = 86f;
    private static final float RECT_TOP_BOTTOM = 48.5f;
    private static final float RECT_CENTRE_BOTTOM = 96f;
    private static final float RECT_SEAM_LEFT = 18.2f;
    private static final float RECT_SEAM_RIGHT = 101.8f;

    // =====================================================================
    // 内容/职责映射
    // =====================================================================

    /**
     * 除 {@code MOBILE} 外的全部可摆放部件。
     */
    public static List<Part> placeableParts() {
        // MOBILE is left out, so ringChoices never offers it, while choices iterates Part.values()
        // and can offer it.
        List<Part> parts = new ArrayList<>();
        for (Part part : Part.values()) {
            if (part != Part.MOBILE) {
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * These codes are the values stored in ringZones. Other methods test the raw codes 2 (MOBILE),
     * 4 (BOLT) and 9 (SIM_PAIR), so these numbers must stay in step with decodePart. A null part
     * maps to 0, which withPiece treats as clearing the zone.
     */
    public static int encodePart(Part part) {
        if (part == null) {
            return 0;
        }
        switch (part) {
            case BOLT:
                return 4;
            case WIFI:
                return 1;
            case MOBILE:
                return 2;
            case VALUE:
                return 3;
            case TYPE:
                return 5;
            case SIM_1:
                return 7;
            case SIM_2:
                return 8;
            case CLOCK:
                return 6;
            case MEMORY:
                return 10;
            case SIM_PAIR:
                return 9;
            default:
                return 0;
        }
    }

    /**
     * This is the inverse of encodePart for codes 1 to 10. Code 0 and any other code give null,
     * which occupant reports as an empty zone.
     */
    public static Part decodePart(int code) {
        switch (code) {
            case 1:
                return Part.WIFI;
            case 2:
                return Part.MOBILE;
            case 3:
                return Part.VALUE;
            case 4:
                return Part.BOLT;
            case 5:
                return Part.TYPE;
            case 6:
                return Part.CLOCK;
            case 7:
                return Part.SIM_1;
            case 8:
                return Part.SIM_2;
            case 9:
                return Part.SIM_PAIR;
            case 10:
                return Part.MEMORY;
            default:
                return null;
        }
    }

    /**
     * This method is public so it can serve as the stream filter in withBoltPosition; code 4 is
     * BOLT.
     */
    public static boolean isNotBoltCode(int code) {
        return isNotBolt(code);
    }

    private static boolean isNotBolt(int code) {
        return code != 4;
    }

    /**
     * Returns a new array one element longer with extra at the end; the input array is not
     * written.
     */
    private static int[] append(int[] values, int extra) {
        int[] next = new int[values.length + 1];
        System.arraycopy(values, 0, next, 0, values.length);
        next[values.length] = extra;
        return next;
    }

    /**
     * A null part gives false without consulting Prefs.
     */
    public static boolean isSignalRow(Part part) {
        return part != null && Prefs.isSignalRow(encodePart(part));
    }

    /**
     * 区域或部件为空时视为接受，否则按区域规则判定。
     */
    public static boolean ringAccepts(Zone zone, Part part) {
        return zone == null || part == null
                || Prefs.zoneAccepts(zone.ordinal(), encodePart(part));
    }

    /**
     * The list keeps Part declaration order, minus MOBILE and any part that Prefs.zoneAccepts
     * rejects. A null zone accepts every placeable part.
     */
    public static List<Part> ringChoices(Zone zone) {
        List<Part> result = new ArrayList<>();
        for (Part part : placeableParts()) {
            if (ringAccepts(zone, part)) {
                result.add(part);
            }
        }
        return result;
    }

    /**
     * 除样式 1 外，各样式都按区域直接摆放部件。
     */
    public static boolean hasSlots(TrioSettings settings) {
        return settings != null && settings.trioStyle != 1;
    }

    /**
     * The checks run in this order. A null zone fails, a zone hidden by the current appearance
     * fails, MIDDLE refuses signal-row codes, and then a null settings or a null part passes.
     * After that SIM_PAIR always needs the zone rule, and only style 0 applies that rule to other
     * parts. For example, in style 2 a visible CENTRE accepts CLOCK even where Prefs.zoneAccepts
     * would not.
     */
    public static boolean accepts(Zone zone, Part part, TrioSettings settings) {
        if (zone == null) {
            return false;
        }
        // TrioAppearance.of builds the appearance from the settings only to check visibility, and
        // a hidden zone rejects every part, including null.
        if (settings != null && !TrioAppearance.of(settings).zoneVisible(zone.ordinal())) {
            return false;
        }
        // This check runs before the null test on part, so a null part is tested here as code 0.
        if (zone == Zone.MIDDLE && Prefs.isSignalRow(encodePart(part))) {
            return false;
        }
        if (settings == null || part == null) {
            return true;
        }
        if (part == Part.SIM_PAIR) {
            // 双卡组合只能放在区域规则允许的位置。
            return ringAccepts(zone, part);
        }
        // 样式 0 同样受区域规则约束。
        return settings.trioStyle != 0 || ringAccepts(zone, part);
    }

    /**
     * 把视图坐标换算到设计坐标后查找所在区域；不在任何区域内返回 null。
     */
    public static Zone zoneAt(float[] transform, boolean rect, float x, float y) {
        // transform holds {scale, offsetX, offsetY}, and design = (view - offset) / scale.
        // Example: scale 2, offset (10, 20) and view (130, 100) give design (60, 40), which with
        // rect false falls in the CENTRE band from 38 to 86. boxes(zone, rect) gives LEFT and
        // MIDDLE no boxes, so only TOP, CENTRE or BOTTOM can be returned.
        if (transform == null || transform.length < 3) {
            return null;
        }
        float scale = transform[0];
        if (scale <= 0f) {
            return null;
        }
        float dx = (x - transform[1]) / scale;
        float dy = (y - transform[2]) / scale;
        for (Zone zone : Zone.values()) {
            if (inZone(zone, rect, dx, dy)) {
                return zone;
            }
        }
        return null;
    }

    /**
     * 按样式与胶囊列数取得可用区域。
     */
    public static Zone[] zonesFor(int style, int capsuleColumns) {
        // With three capsule columns, MIDDLE sits between LEFT and CENTRE. Bolt positions are
        // numbered in this array order.
        if (style == 2) {
            return capsuleColumns == 3
                    ? new Zone[]{Zone.TOP, Zone.LEFT, Zone.MIDDLE, Zone.CENTRE, Zone.BOTTOM}
                    : new Zone[]{Zone.TOP, Zone.LEFT, Zone.CENTRE, Zone.BOTTOM};
        }
        return new Zone[]{Zone.TOP, Zone.CENTRE, Zone.BOTTOM};
    }

    /**
     * 按设置取得可用区域。
     */
    public static Zone[] zonesFor(TrioSettings settings) {
        // A null settings throws NullPointerException here.
        return zonesFor(settings.trioStyle, settings.capsuleColumns);
    }

    public static Zone[] zonesFor(TrioAppearance appearance) {
        return zonesFor(appearance.style, appearance.capsuleColumns);
    }

    /**
     * 闪电可停靠的区域。
     */
    public static Zone[] boltPositionZones(int style) {
        return style == 2
                ? new Zone[]{Zone.TOP, Zone.LEFT, Zone.CENTRE, Zone.BOTTOM}
                : new Zone[]{Zone.TOP, Zone.CENTRE, Zone.BOTTOM};
    }

    /**
     * This delegates to zonesFor(settings), so the result also depends on capsuleColumns.
     * boltPosition and withBoltPosition both use this overload, which keeps their position
     * numbering aligned.
     */
    public static Zone[] boltPositionZones(TrioSettings settings) {
        return zonesFor(settings);
    }

    /**
     * 0：隐藏；1：原生位置；{@code >= 2}：停靠区域下标 + 2。
     */
    public static int boltPosition(TrioSettings settings) {
        // Scans zones in boltPositionZones order and returns the first whose row holds code 4.
        // Example: style 0 gives TOP, CENTRE, BOTTOM, so a bolt only in BOTTOM is index 2 and
        // returns 4. If showBolt is on but no listed row holds code 4, the result is 1.
        if (settings == null || !settings.showBolt) {
            return BOLT_POSITION_HIDDEN;
        }
        Zone[] zones = boltPositionZones(settings);
        for (int i = 0; i < zones.length; i++) {
            int[] ring = settings.ringZones[zones[i].ordinal()];
            for (int code : ring) {
                if (code == 4) {
                    return i + 2;
                }
            }
        }
        return BOLT_POSITION_NATIVE;
    }

    /**
     * 按 {@link #boltPosition} 的编码设置闪电位置；位置越界时原样返回。
     */
    public static TrioSettings withBoltPosition(TrioSettings settings, int position) {
        if (settings == null) {
            return null;
        }
        Zone[] visibleZones = boltPositionZones(settings);
        // Valid positions run from 0 to visibleZones.length + 1, so with three zones that is 0 to
        // 4.
        if (position < 0 || position >= visibleZones.length + 2) {
            return settings;
        }
        // Positions 0 and 1 remove code 4 from every row, so boltPosition reads back the hidden or
        // native state. Only showBolt differs between the two.
        if (position < 2) {
            TrioSettings next = settings.copy();
            next.showBolt = position == 1;
            next.ringZones = TrioSettings.copyZones(settings.ringZones);
            for (int i = 0; i < next.ringZones.length; i++) {
                next.ringZones[i] = java.util.Arrays.stream(next.ringZones[i])
                        .filter(TrioZones::isNotBoltCode).toArray();
            }
            return next;
        }
        // withPiece removes code 4 from every row, puts it first in the target row and sets
        // showBolt, so boltPosition then returns this position. If accepts rejects the zone, the
        // settings come back unchanged.
        return withPiece(settings, visibleZones[position - 2].ordinal(), Part.BOLT);
    }

    /**
     * 把一项放入目标区域；不可放置时返回 null。
     */
    public static Assignment assign(Zone zone, boolean capsule, Part part, TrioSettings settings,
                                    int batteryPercent) {
        if (settings == null) {
            return null;
        }
        if (!accepts(zone, part, settings)) {
            return null;
        }
        // Every style except 1 places the part straight into the zone row. changes counts the
        // fields that differ from the input, with any row change counted once.
        if (hasSlots(settings)) {
            TrioSettings next = withPiece(settings, zone.ordinal(), part);
            return new Assignment(next, distance(settings, next));
        }
        // Style 1 has no rows to edit. Each candidate is rendered through satisfies using
        // ASSIGN_LEVEL and ASSIGN_WIFI_LEVEL, with the caller's percent, clamped at 0, filling the
        // last reading. better keeps the candidate with the fewest changes, and if none shows the
        // part in the zone the result is null.
        int battery = Math.max(0, batteryPercent);
        Assignment best = null;
        for (TrioSettings candidate : candidates(settings, capsule, zone)) {
            if (satisfies(candidate, zone, part, ASSIGN_LEVEL, ASSIGN_WIFI_LEVEL,
                    battery)) {
                best = better(best, candidate, settings);
            }
        }
        return best;
    }

    /**
     * 放置到指定区域，不作自动跳行。
     */
    public static Assignment place(Zone targetZone, Part part, TrioSettings settings,
                                   int batteryPercent) {
        if (settings == null || targetZone == null) {
            return null;
        }
        // Only a slotless style-1 layout is treated as capsule here.
        return assign(targetZone, settings.trioStyle == 1, part, settings, batteryPercent);
    }

    /**
     * 为点开的区域列出可放项目。占用仍由 {@link #assign} 判定，以免列表与落点规则分叉。
     */
    public static List<Part> choices(Zone zone, boolean capsule, TrioSettings settings,
                                     int batteryPercent) {
        List<Part> result = new ArrayList<>();
        if (settings == null) {
            return result;
        }
        // This iterates every Part, MOBILE included, and never offers the empty choice. Each part
        // costs a full assign, which in style 1 renders up to 384 candidates.
        for (Part part : Part.values()) {
            if (assign(zone, capsule, part, settings, batteryPercent) != null) {
                result.add(part);
            }
        }
        return result;
    }

    public static List<Part> placementChoices(Zone zone, TrioSettings settings,
                                              int batteryPercent) {
        // Slotted styles list parts by the zone rule alone, without the visibility and style
        // checks of accepts. Style 1 lists only what assign can actually produce.
        if (hasSlots(settings)) {
            return ringChoices(zone);
        }
        return choices(zone, settings.trioStyle == 1, settings,
                batteryPercent);
    }

    /**
     * 某项在当前布局能否安放到任意区域。
     */
    public static boolean reachable(Part part, boolean capsule, TrioSettings settings,
                                    int batteryPercent) {
        // Stops at the first zone where assign succeeds. A null settings makes assign return null,
        // so the answer is then false.
        for (Zone zone : Zone.values()) {
            if (assign(zone, capsule, part, settings, batteryPercent) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 把中行不接受的部件移到底行（底行已有则不重复添加）；其余顺序保持不变。
     */
    public static int[][] repairRingLayout(int[][] rings) {
        if (rings == null) {
            return null;
        }
        // Only CENTRE is checked, and refused codes go to the end of BOTTOM, not the front.
        // Example: CENTRE [3, x] with x refused and BOTTOM [2] gives CENTRE [3] and BOTTOM [2, x].
        // If BOTTOM already held x, it stays [2, x].
        int[][] repaired = TrioSettings.copyZones(rings);
        int middle = Zone.CENTRE.ordinal();
        int bottom = Zone.BOTTOM.ordinal();
        java.util.ArrayList<Integer> values = new java.util.ArrayList<>();
        for (int code : repaired[middle]) {
            if (!Prefs.zoneAccepts(middle, code)) {
                if (!TrioZones.contains(repaired[bottom], code)) {
                    repaired[bottom] = append(repaired[bottom], code);
                }
                continue;
            }
            values.add(code);
        }
        // The CENTRE row is rebuilt only when something was removed. Any row that changes is
        // replaced with a new array rather than edited.
        if (values.size() != repaired[middle].length) {
            int[] cleaned = new int[values.size()];
            for (int index = 0; index < cleaned.length; index++) {
                cleaned[index] = values.get(index);
            }
            repaired[middle] = cleaned;
        }
        return repaired;
    }

    /**
     * 把项目放到目标区域首位，并清理旧位置及与之冲突的信号项。
     */
    public static TrioSettings withPiece(TrioSettings settings, int target, Part part) {
        // Assumes settings.ringZones has five rows, one per Zone ordinal.
        if (settings == null || target < 0
                || target >= 5) {
            return settings;
        }
        if (!accepts(Zone.values()[target], part, settings)) {
            return settings;
        }
        TrioSettings next = settings.copy();
        int code = encodePart(part);
        // Code 0 comes only from a null part.
        if (code == 0) {
            // 空部件：清空目标区域。
            int[][] rings = TrioSettings.copyZones(settings.ringZones);
            rings[target] = new int[0];
            next.ringZones = rings;
            return next;
        }
        java.util.ArrayList<java.util.ArrayList<Integer>> rings =
                new java.util.ArrayList<>();
        // Rows are rebuilt so the new part appears only once. Its old entries are dropped
        // everywhere; a pair also removes every signal-row code, a single SIM removes the pair (9)
        // and MOBILE (2), and MOBILE removes every signal-row code. Example: placing SIM_1 at TOP
        // with TOP [1] and CENTRE [3, 9] gives TOP [7, 1] and CENTRE [3].
        for (int zone = 0; zone < 5; zone++) {
            java.util.ArrayList<Integer> cleaned = new java.util.ArrayList<>();
            for (int current : settings.ringZones[zone]) {
                // 去掉同一部件的旧位置，以及与新部件冲突的信号项。
                if (current == code
                        || (part == Part.SIM_PAIR && Prefs.isSignalRow(current))
                        || ((part == Part.SIM_1 || part == Part.SIM_2)
                        && (current == 9 || current == 2))
                        || (part == Part.MOBILE && Prefs.isSignalRow(current))) {
                    continue;
                }
                cleaned.add(current);
            }
            rings.add(cleaned);
        }
        // Inserting at index 0 makes the new part the first entry of the target row.
        rings.get(target).add(0, code);
        int[][] ringZones = new int[5][];
        for (int zone = 0; zone < ringZones.length; zone++) {
            java.util.ArrayList<Integer> row = rings.get(zone);
            ringZones[zone] = new int[row.size()];
            for (int index = 0; index < ringZones[zone].length; index++) {
                ringZones[zone][index] = row.get(index);
            }
        }
        next.ringZones = ringZones;
        // These lines turn on the flags the part needs in order to be drawn. Boolean flags are
        // only set to true in this method, never cleared.
        if (part == Part.WIFI) {
            next.showWifi = true;
        }
        if (part == Part.VALUE) {
            next.showValue = true;
        }
        if (part == Part.BOLT) {
            // 放入具体位置时同步可见开关。
            next.showBolt = true;
        }
        if (part == Part.MOBILE) {
            next.showMobile = true;
        }
        if (part == Part.SIM_1) {
            next.showMobile = true;
            next.showSim1 = true;
        }
        if (part == Part.SIM_2) { // 与上行对称
            next.showMobile = true;
            next.showSim2 = true;
        }
        if (part == Part.SIM_PAIR) {
            next.showMobile = true;
            next.showSim1 = true;
            next.showSim2 = true;
            next.signalMode = 0;
        }
        if (part == Part.TYPE) {
            next.mobileTypeMode = 1;
        }
        return next;
    }

    /**
     * 在双卡组合项与分开的 SIM1/SIM2 项之间切换，保持其他部件不变。
     */
    public static TrioSettings withSignalArrangement(TrioSettings settings, boolean paired) {
        if (settings == null) {
            return null;
        }
        // When pairing, the pair goes to the last row, in index order, that held code 9, or to
        // CENTRE if no row did.
        if (paired) {
            // 已有组合项时沿用其区域，否则放到中行。
            boolean found = false;
            int target = Zone.CENTRE.ordinal();
            for (int zone = 0; zone < settings.ringZones.length; zone++) {
                for (int code : settings.ringZones[zone]) {
                    if (code == 9) {
                        found = true;
                        target = zone;
                    }
                }
            }
            // withPiece turns both SIM flags on. They are then restored to the input values,
            // unless no pair existed and both were off, in which case both stay on.
            TrioSettings next = withPiece(settings, target, Part.SIM_PAIR);
            // 保留原来的单卡可见开关。
            if (found || settings.showSim1 || settings.showSim2) {
                next.showSim1 = settings.showSim1;
                next.showSim2 = settings.showSim2;
            }
            return next;
        }
        // When unpairing, every code 9 is dropped, and existing SIM_1 or SIM_2 entries stay where
        // they are.
        TrioSettings next = settings.copy();
        next.ringZones = TrioSettings.copyZones(settings.ringZones);
        boolean foundPaired = false;
        for (int zone = 0; zone < next.ringZones.length; zone++) {
            java.util.ArrayList<Integer> cleaned = new java.util.ArrayList<>();
            for (int code : next.ringZones[zone]) {
                if (code == 9) {
                    foundPaired = true;
                    continue;
                }
                cleaned.add(code);
            }
            next.ringZones[zone] = cleaned.stream().mapToInt(Integer::intValue).toArray();
        }
        // Only a removed pair is split, and only the SIMs whose flags were on get a row. A pair
        // with both flags off simply disappears.
        if (foundPaired) {
            // 组合项拆成 SIM1（顶行）与 SIM2（底行）。
            if (settings.showSim1) {
                next = withPiece(next, Zone.TOP.ordinal(), Part.SIM_1);
            }
            if (settings.showSim2) {
                next = withPiece(next, Zone.BOTTOM.ordinal(), Part.SIM_2);
            }
        }
        // These two fields are set even when no pair was found.
        next.showMobile = true;
        next.signalMode = 0;
        return next;
    }

    /**
     * 移除指定区域中指定下标的项目；下标越界时原样返回。
     */
    public static TrioSettings withoutAt(TrioSettings settings, int ring, int slot) {
        // Only the row changes; the visibility flags stay as they were.
        if (settings == null || ring < 0
                || ring >= 5
                || slot < 0 || slot >= settings.ringZones[ring].length) {
            return settings;
        }
        TrioSettings next = settings.copy();
        int[][] rings = TrioSettings.copyZones(settings.ringZones);
        java.util.ArrayList<Integer> cleaned = new java.util.ArrayList<>();
        for (int index = 0; index < rings[ring].length; index++) {
            if (index != slot) {
                cleaned.add(rings[ring][index]);
            }
        }
        rings[ring] = new int[cleaned.size()];
        for (int index = 0; index < rings[ring].length; index++) {
            rings[ring][index] = cleaned.get(index);
        }
        next.ringZones = rings;
        return next;
    }

    /**
     * Moves the entry at {@code slot} of one zone by {@code offset} places (-1 up, 1 down, as the
     * priority rows send it); an index or target outside the zone returns the same instance.
     */
    public static TrioSettings moveWithin(TrioSettings settings, int ring, int slot, int offset) {
        // Example: row [A, B, C, D] with slot 1 and offset 2 gives target 3 and step 1. B is
        // saved, C and D each shift up one place, and B goes to index 3, giving [A, C, D, B]. An
        // offset of 0 returns the same instance.
        int target = slot + offset;
        if (settings == null || ring < 0 || ring >= 5 || offset == 0
                || slot < 0 || slot >= settings.ringZones[ring].length
                || target < 0 || target >= settings.ringZones[ring].length) {
            return settings;
        }
        TrioSettings next = settings.copy();
        int[] zone = next.ringZones[ring];
        int code = zone[slot];
        // Shift the entries between the two places by one towards the old place.
        int step = offset > 0 ? 1 : -1;
        for (int index = slot; index != target; index += step) {
            zone[index] = zone[index + step];
        }
        zone[target] = code;
        return next;
    }

    /**
     * 按当前外观取得区域在设计坐标中的命中框；区域不可见时为空。
     */
    public static float[][] boxes(Zone zone, TrioAppearance appearance) {
        // Each box is {left, top, right, bottom} in design units, and its edges are inclusive.
        if (!appearance.zoneVisible(zone.ordinal())) {
            return new float[0][];
        }
        if (!appearance.capsule) {
            return boxes(zone, appearance.rect);
        }
        // Capsule geometry is measured from side = 0.53 × ringStroke. cx splits LEFT from CENTRE
        // at the middle of the readings width.
        float side = appearance.ringStroke * 0.53f;
        float top = TrioGeometry.capInteriorTop(side);
        float bottom = TrioGeometry.capInteriorBottom(side);
        float left = TrioGeometry.capTextLeft(side);
        float cx = left + TrioGeometry.capReadingsWidth(side) / 2f;
        float rightEdge = TrioGeometry.capInkW() - 3.2399998f + 1f;
        // With three columns, LEFT, MIDDLE and CENTRE take columns 0, 1 and 2, each running from
        // its column edge to the next one. The outer columns extend to -4.24 and to rightEdge.
        if (appearance.capsuleColumns == 3
                && zone != Zone.TOP && zone != Zone.BOTTOM) {
            int column = zone == Zone.LEFT ? 0 : zone == Zone.MIDDLE ? 1 : 2;
            return new float[][]{{
                    column == 0 ? -4.24f
                            : TrioGeometry.capColumnEdge(side, column),
                    top,
                    column == 2 ? rightEdge
                            : TrioGeometry.capColumnEdge(side, column + 1),
                    bottom}};
        }
        // With fewer columns, MIDDLE falls to the default branch and gets the same strip as
        // BOTTOM, but zoneAt tries BOTTOM first.
        switch (zone) {
            case TOP:
                return new float[][]{{
                        -4.24f, -13.24f, rightEdge, top}};
            case LEFT:
                return new float[][]{{
                        -4.24f,
                        top,
                        cx,
                        bottom}};
            case CENTRE:
                return new float[][]{{
                        cx,
                        top,
                        rightEdge,
                        bottom}};
            default:
                return new float[][]{{
                        -4.24f,
                        bottom,
                        rightEdge,
                        74.24f}};
        }
    }

    public static float[][] boxes(Zone zone, boolean rect) {
        // LEFT and MIDDLE have no boxes in these fixed layouts.
        if (zone == Zone.LEFT || zone == Zone.MIDDLE) {
            return new float[0][];
        }
        // The rect BOTTOM zone wraps the sides. Its two side strips run the full height from 0 to
        // 120, so any point left of 18.2 or right of 101.8 counts as BOTTOM, even near the top.
        if (rect) {
            switch (zone) {
                case TOP:
                    return new float[][]{{RECT_SEAM_LEFT, 0f, RECT_SEAM_RIGHT,
                            RECT_TOP_BOTTOM}};
                case CENTRE:
                    return new float[][]{{RECT_SEAM_LEFT, RECT_TOP_BOTTOM,
                            RECT_SEAM_RIGHT, RECT_CENTRE_BOTTOM}};
                default:
                    // 底行由左右两侧条与底部条组成。
                    return new float[][]{{0f, 0f, RECT_SEAM_LEFT,
                            120f},
                            {RECT_SEAM_RIGHT, 0f, 120f,
                                    120f},
                            {RECT_SEAM_LEFT, RECT_CENTRE_BOTTOM, RECT_SEAM_RIGHT, 120f}};
            }
        }
        // The ring layout has three full-width bands split at y 38 and 86. A point exactly on 38
        // counts as TOP because TOP is tested first.
        switch (zone) {
            case TOP:
                return new float[][]{{0f, 0f, 120f, RING_TOP_BOTTOM}};
            case CENTRE:
                return new float[][]{{0f, RING_TOP_BOTTOM, 120f, RING_CENTRE_BOTTOM}};
            default:
                return new float[][]{{0f, RING_CENTRE_BOTTOM, 120f, 120f}};
        }
    }

    /**
     * This test ignores visibility; only the appearance overload of zoneAt honours it.
     */
    public static boolean inZone(Zone zone, boolean rect, float x, float y) {
        float[][] boxes = boxes(zone, rect);
        for (float[] box : boxes) {
            if (inside(box, x, y)) {
                return true;
            }
        }
        return false;
    }

    // =====================================================================
    // 命中判定
    // =====================================================================

    private static boolean inside(float[] box, float x, float y) {
        // The test is inclusive on all four edges.
        return x >= box[0] && x <= box[2] && y >= box[1] && y <= box[3];
    }

    /**
     * 计算设计坐标到控件坐标的变换 {缩放, x 偏移, y 偏移}；控件四周留出按短边比例的内边距。
     */
    public static float[] viewTransform(int controlW, int controlH, float maxInset,
                                        TrioAppearance appearance) {
        if (controlW <= 0 || controlH <= 0 || appearance == null) {
            return null;
        }
        // The inset is clamped to the range 0 to MAX_INSET. Example: a 200 × 100 control with
        // maxInset 0.1 gives pad = 100 × 0.1 = 10 and an inner box of 180 × 80. The renderer fills
        // the transform for that box, and the pad is then added to both offsets.
        float inset = Math.max(0f, Math.min(MAX_INSET, maxInset));
        float pad = Math.min(controlW, controlH) * inset;
        int w = Math.round(controlW - 2f * pad);
        int h = Math.round(controlH - 2f * pad);
        // A null result means there is no usable area, and the hit tests treat a null transform as
        // no hit.
        if (w <= 0 || h <= 0) {
            return null;
        }
        float[] transform = new float[3];
        if (!TrioRenderer.designTransform(w, h, appearance, transform)) {
            return null;
        }
        transform[1] += pad;
        transform[2] += pad;
        return transform;
    }

    /**
     * This is the inverse of the mapping in zoneAt: view = design × scale + offset. On bad input
     * it returns false without writing outXY.
     */
    public static boolean toView(float[] transform, float designX, float designY, float[] outXY) {
        if (transform == null || transform.length < 3 || outXY == null || outXY.length < 2) {
            return false;
        }
        float scale = transform[0];
        if (scale <= 0f) {
            return false;
        }
        outXY[0] = designX * scale + transform[1];
        outXY[1] = designY * transform[0] + transform[2];
        return true;
    }

    /**
     * 判断视图坐标是否落在电池环上（缺口与电量轨迹之间的空隙除外）。
     *
     * @param trackSweep 电量轨迹覆盖的角度；不大于 0 时整段环都可命中。
     * @param gapSweep   环缺口的角度。
     */
    public static boolean batteryRingAt(float[] transform, TrioAppearance appearance,
                                        float trackSweep, float gapSweep,
                                        float viewX, float viewY) {
        if (transform == null || transform.length < 3) {
            return false;
        }
        float scale = transform[0];
        if (scale <= 0f || appearance == null || !appearance.ring) {
            return false;
        }
        // These are design coordinates relative to the ring centre (59.5, 61.487152); the ring
        // radius is 51.5.
        double x = (viewX - transform[1]) / scale - 59.5f;
        double y = (viewY - transform[2]) / scale - 61.487152f;
        // The hit band's half-width is at least 5. Example: ringStroke 8 gives 6, so distances
        // from 45.5 to 57.5 from the centre pass.
        double band = Math.max(5f,
                appearance.ringStroke * 0.5f + 2f);
        double diff = Math.hypot(x, y) - 51.5;
        if (Math.abs(diff) > band) {
            return false;
        }
        // 命中带半宽换算成角度余量。
        double coarse = Math.toDegrees(Math.atan2(band, 51.5));
        // Angles come from atan2 with y pointing down, and the arc starts availableSweep/2 before
        // 270°. Example: gapSweep 60 gives availableSweep 300 and a start of 120°, so a point at
        // 150° has fromWest 30.
        float availableSweep = 360f - gapSweep;
        double deltaToWest = Math.toDegrees(Math.atan2(y, x))
                - (270f - availableSweep / 2f);
        double fromWest = (deltaToWest + 360d) % 360d;
        // Example: with coarse near 6.65, a fromWest of 357 becomes -3, so a point just before the
        // arc start still hits.
        if (fromWest > 360d - coarse) {
            fromWest -= 360d; // 接近 360° 的角度折回为负值。
        }
        if (fromWest < -coarse || fromWest > availableSweep + coarse) {
            return false;
        }
        // fraction runs from 0 to 1 along the arc. Example: trackSweep 150 and availableSweep 300
        // give reach 0.25, so a hit needs fraction ≤ 0.25 + extra or ≥ 0.75 − extra. extra widens
        // each side by the band's angular margin.
        double fraction = fromWest / availableSweep;
        double extra = coarse / availableSweep;
        if (trackSweep <= 0f) {
            return true;
        }
        // 轨迹以环的中点为轴对称展开，中间这段不计为命中。
        float reach = trackSweep / (availableSweep * 2f);
        return fraction <= 0.5f - reach + extra || fraction >= 0.5f + reach - extra;
    }

    /**
     * 按当前外观查找视图坐标所在区域；不可见区域不会命中。
     */
    public static Zone zoneAt(float[] transform, TrioAppearance appearance,
                              float viewX, float viewY) {
        if (appearance == null || transform == null || transform.length < 3
                || transform[0] <= 0f) {
            return null;
        }
        // Unlike the rect/ring overload, this uses boxes(zone, appearance), so hidden zones and
        // capsule columns are honoured. The first zone in enum order whose box holds the point
        // wins.
        float x = (viewX - transform[1]) / transform[0];
        float y = (viewY - transform[2]) / transform[0];
        for (Zone zone : Zone.values()) {
            float[][] regions = boxes(zone, appearance);
            for (float[] box : regions) {
                if (inside(box, x, y)) {
                    return zone;
                }
            }
        }
        return null;
    }

    /**
     * 圆角矩形布局中某区域实际显示的部件。
     */
    public static Part occupant(Zone zone, TrioAppearance appearance,
                                TrioAppearance.Rect rect) {
        if (appearance == null || rect == null) {
            return null;
        }
        // TOP shows one part, by priority bolt, then Wi-Fi, then type. CENTRE shows the value, and
        // any other zone shows MOBILE when dots are on.
        switch (zone) {
            case TOP:
                if (rect.bolt) {
                    return Part.BOLT;
                }
                if (rect.wifi) {
                    return Part.WIFI;
                }
                if (rect.type) {
                    return Part.TYPE;
                }
                return null;
            case CENTRE:
                return rect.value ? Part.VALUE : null;
            default:
                return rect.dots ? Part.MOBILE : null;
        }
    }

    /**
     * 环形布局中某区域实际显示的部件。
     */
    public static Part occupant(Zone zone, TrioAppearance appearance,
                                TrioAppearance.Ring ring) {
        if (appearance == null || ring == null) {
            return null;
        }
        // parts holds one code per Zone ordinal, and 0 or an unknown code reads as empty.
        return decodePart(ring.parts[zone.ordinal()]);
    }

    public static Part occupant(Zone zone, TrioAppearance appearance,
                                TrioAppearance.Capsule capsule) {
        if (appearance == null || capsule == null) {
            return null;
        }
        // Signal dots take precedence over the coded part for that zone.
        if (capsule.dotsIn(zone)) {
            return Part.MOBILE;
        }
        return decodePart(capsule.parts[zone.ordinal()]);
    }

    /**
     * 按外观样式求出给定读数下某区域实际显示的部件。
     */
    public static Part occupant(Zone zone, TrioAppearance appearance, int batteryPercent,
                                boolean charging, int wifiLevel, String mobileType,
                                int memoryPercent) {
        if (appearance == null) {
            return null;
        }
        // Capsule is tested before rect, so an appearance with both set is read as a capsule.
        if (appearance.capsule) {
            return occupant(zone, appearance, appearance.capsule(batteryPercent, charging,
                    wifiLevel, mobileType, memoryPercent));
        }
        if (appearance.rect) {
            return occupant(zone, appearance, appearance.rect(batteryPercent, charging,
                    wifiLevel, mobileType, memoryPercent));
        }
        return occupant(zone, appearance, appearance.ring(batteryPercent, charging,
                wifiLevel, mobileType, memoryPercent));
    }

    private static Part occupantOf(TrioSettings settings, Zone zone, int batteryPercent,
                                   boolean charging, int wifiLevel, int memoryPercent) {
        // Renders the settings with the fixed mobile type ASSIGN_TYPE, so every candidate is
        // compared under the same readings.
        return occupant(zone, TrioAppearance.of(settings), batteryPercent, charging,
                wifiLevel, ASSIGN_TYPE, memoryPercent);
    }

    private static boolean satisfies(TrioSettings candidate, Zone zone, Part part,
                                     int batteryPercent, int wifiLevel, int memoryPercent) {
        // BOLT is checked while charging, and every other part is checked while not charging.
        if (part == Part.BOLT) {
            // 闪电按充电状态检查。
            return occupantOf(candidate, zone, batteryPercent, true, wifiLevel,
                    memoryPercent) == Part.BOLT;
        }
        if (part == null) {
            // 空部件：无论充电与否、有无 Wi-Fi 信号，该区域都必须为空。
            int[] wifiLevels = {-1, wifiLevel};
            for (int level : wifiLevels) {
                if (occupantOf(candidate, zone, batteryPercent, true, level, memoryPercent) != null
                        || occupantOf(candidate, zone, batteryPercent, false, level, memoryPercent)
                        != null) {
                    return false;
                }
            }
            return true;
        }
        // Any other part must be the zone's occupant when not charging.
        return occupantOf(candidate, zone, batteryPercent, false, wifiLevel, memoryPercent)
                == part;
    }

    private static List<TrioSettings> candidates(TrioSettings base, boolean capsule,
                                                 Zone targetZone) {
        // Builds every mix of the wifi, value, centring, bolt, type-mode, mobile and both SIM
        // flags on a copy of base. The count is 2 × 2 × (1 or 2) × 2 × (2 or 3) × (1 or 2) × 2 ×
        // 2, so 64 to 384. false is tried before true, which matters because better keeps the
        // earlier candidate on a full tie.
        List<TrioSettings> result = new ArrayList<>();
        boolean[] onOff = {false, true};
        // Style 2 keeps valueCentred as it is, and type mode 2 is offered only when base already
        // uses it.
        boolean[] values = base.trioStyle == 2
                ? new boolean[]{base.valueCentred} : onOff;
        int[] typeModes = base.mobileTypeMode == 2
                ? new int[]{0, 1, 2}
                : new int[]{0, 1};
        // 只有目标为底行时才尝试切换移动网络开关。
        boolean[] movingWidths = targetZone == Zone.BOTTOM
                ? onOff : new boolean[]{base.showMobile};
        for (boolean wifi : onOff) {
            for (boolean value : onOff) {
                for (boolean center : values) {
                    for (boolean bolt : onOff) {
                        for (int typeMode : typeModes) {
                            for (boolean mobile : movingWidths) {
                                for (boolean sim1 : onOff) {
                                    for (boolean sim2 : onOff) {
                                TrioSettings candidate = base.copy();
                                candidate.showWifi = wifi;
                                candidate.showValue = value;
                                candidate.valueCentred = center;
                                candidate.showBolt = bolt;
                                candidate.mobileTypeMode = typeMode;
                                candidate.showMobile = mobile;
                                candidate.showSim1 = sim1;
                                candidate.showSim2 = sim2;
                                result.add(candidate);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Counts the six visibility settings that are off, with type mode 0 counted as off; showBolt
     * and valueCentred are not counted. better uses this count to break ties toward showing more.
     */
    private static int hidden(TrioSettings settings) {
        int result = 0;
        if (!settings.showWifi) {
            result++;
        }
        if (!settings.showMobile) {
            result++;
        }
        if (!settings.showValue) {
            result++;
        }
        if (settings.mobileTypeMode == 0) {
            result++;
        }
        if (!settings.showSim1) {
            result++;
        }
        if (!settings.showSim2) {
            result++;
        }
        return result;
    }

    /**
     * Example: if base and candidate differ only in showWifi and in mobileTypeMode going from 0 to
     * 1, the result is 2. A row reorder plus one flag change also gives 2.
     */
    private static int distance(TrioSettings base, TrioSettings candidate) {
        int result = 0;
        // 环序有任何变化计为一项改动。
        if (!Arrays.deepEquals(base.ringZones, candidate.ringZones)) {
            result++;
        }
        if (base.showWifi != candidate.showWifi) {
            result++;
        }
        if (base.showMobile != candidate.showMobile) {
            result++;
        }
        if (base.showValue != candidate.showValue) {
            result++;
        }
        if (base.showBolt != candidate.showBolt) {
            result++;
        }
        if (base.showSim1 != candidate.showSim1) {
            result++;
        }
        if (base.showSim2 != candidate.showSim2) {
            result++;
        }
        if (base.valueCentred != candidate.valueCentred) {
            result++;
        }
        if (base.mobileTypeMode != candidate.mobileTypeMode) {
            result++;
        }
        return result;
    }

    /**
     * Prefers fewer changes, then fewer hidden settings, and on a full tie the current best stays.
     */
    private static Assignment better(Assignment current, TrioSettings candidate,
                                     TrioSettings base) {
        int changes = distance(base, candidate);
        if (current == null) {
            return new Assignment(candidate, changes);
        }
        if (changes != current.changes) {
            return changes < current.changes ? new Assignment(candidate, changes) : current;
        }
        int hiddenCandidate = hidden(candidate);
        int hiddenCurrent = hidden(current.settings);
        if (hiddenCandidate != hiddenCurrent && hiddenCandidate < hiddenCurrent) {
            return new Assignment(candidate, changes);
        }
        return current;
    }

    /**
     * A linear scan that repairRingLayout uses to avoid adding a code to BOTTOM twice.
     */
    private static boolean contains(int[] values, int target) {
        for (int value : values) {
            if (value == target) {
                return true;
            }
        }
        return false;
    }

    public static TrioSettings editableRingSettings(TrioSettings settings,
                                                    int batteryPercent,
                                                    boolean charging,
                                                    int wifiLevel,
                                                    String mobileType,
                                                    int memoryPercent) {
        return settings;
    }

    /**
     * This is the result of assign: the chosen settings, and how many fields differ from the input
     * as counted by distance.
     */
    public static final class Assignment {
        /**
         * 选中的候选设置；{@code changes} 是它相对输入设置的字段改动数。
         */
        public final TrioSettings settings;
        public final int changes;

        public Assignment(TrioSettings settings, int changes) {
            this.settings = settings;
            this.changes = changes;
        }
    }
}
