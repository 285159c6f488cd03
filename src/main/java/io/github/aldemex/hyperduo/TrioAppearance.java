package io.github.aldemex.hyperduo;

/**
 * What a {@link TrioSettings} means for drawing: the style flags, the fields the drawing and the
 * settings screens read, the flags derived from them, and which part each zone shows for given
 * readings. Drawing code, sizing caches and the preview compare appearances by reference, so
 * {@link #of} hands out the same instance for the same settings object until {@link #clearCaches}.
 */
public final class TrioAppearance {
    private static TrioSettings cachedSettings;
    private static TrioAppearance cached;

    // ---- style ----
    /** 0 ring, 1 rect (legacy, no zones), 2 capsule. */
    public final int style;
    public final boolean ring;
    public final boolean rect;
    public final boolean capsule;
    /** Every style but the rect places parts in zones. */
    public final boolean slotted;
    /** The master switch: the module draws its glyph at all. */
    public final boolean glyph;

    // ---- copied from the settings ----
    public final int[][] ringZones;
    public final int capsuleColumns;
    public final int capsuleLength;
    public final int capsuleRightDx;
    public final int capsuleRightDy;
    public final int ringStroke;
    public final boolean roleColors;
    public final boolean value;
    public final boolean mobile;
    public final boolean showSim1;
    public final boolean showSim2;
    public final boolean dualSim;
    public final boolean stackedSignal;
    public final boolean dataSimOnly;
    public final boolean chargingShowsValue;
    public final boolean chargeFlow;
    public final int chargeFlowDirection;
    public final int chargeFlowGradient;
    public final int chargeFlowWidth;
    public final boolean clockSeconds;
    public final boolean perfPower;
    public final boolean perfTemp;
    public final boolean perfTempChargingOnly;
    public final boolean typeHideOnWifi;
    public final int memoryIntervalSeconds;
    public final int[] outOrder;
    public final int outSignalSize;
    public final int outTypeSize;
    public final int typeSuffixScale;
    public final int typeWeight;
    /** 0 off, 1 inside the glyph, 2 outside it. */
    public final int typeMode;
    public final int pairShape;
    public final int pairPitch;
    public final int pairBend;
    public final int pairX;
    public final int pairY;
    public final int splitMode;
    public final int splitLink;
    public final int splitCap;
    public final int splitLeftDistance;
    public final int splitLeftBend;
    public final int splitLeftHeight;
    public final int splitLeftTop;
    public final int splitLeftBottom;
    public final int splitLeftY;
    public final int splitRightDistance;
    public final int splitRightBend;
    public final int splitRightHeight;
    public final int splitRightTop;
    public final int splitRightBottom;
    public final int splitRightY;
    public final int signalIconScale;

    // ---- derived ----
    /** The mobile signal is drawn in the readings row beside the glyph instead of inside it. */
    public final boolean signalOutOfRing;
    public final boolean typeInRing;
    public final boolean typeOutOfRing;

    private final boolean showWifi;
    private final boolean showBolt;
    private final int dotScale;
    private final int simStackGap;
    private final int glyphScale;
    private final int perfWeight;
    private final boolean nativeBolt;
    private final float horizontalReserve;
    private final float verticalReserve;

    private TrioAppearance(TrioSettings s) {
        style = Prefs.normalizeTrioStyle(s.trioStyle);
        ring = style == 0;
        rect = style == 1;
        capsule = style == 2;
        slotted = style != 1;
        glyph = s.enabled;
        ringZones = TrioSettings.copyZones(s.ringZones);
        capsuleColumns = s.capsuleColumns;
        capsuleLength = s.capsuleLength;
        capsuleRightDx = s.capsuleRightDx;
        capsuleRightDy = s.capsuleRightDy;
        ringStroke = s.ringStroke;
        roleColors = s.roleColors;
        value = s.showValue;
        mobile = s.showMobile;
        showSim1 = s.showSim1;
        showSim2 = s.showSim2;
        dualSim = s.dualSim;
        stackedSignal = s.stackedSignal;
        dataSimOnly = s.dataSimOnly;
        chargingShowsValue = s.chargingShowsValue;
        chargeFlow = s.chargeFlow;
        chargeFlowDirection = s.chargeFlowDirection;
        chargeFlowGradient = s.chargeFlowGradient;
        chargeFlowWidth = s.chargeFlowWidth;
        clockSeconds = s.clockSeconds;
        perfPower = s.perfPower;
        perfTemp = s.perfTemp;
        perfTempChargingOnly = s.perfTempChargingOnly;
        typeHideOnWifi = s.typeHideOnWifi;
        memoryIntervalSeconds = s.memoryIntervalSeconds;
        outOrder = s.outOrder == null ? Prefs.OUT_DEFAULT_ORDER.clone() : s.outOrder.clone();
        outSignalSize = s.outSignalSize;
        outTypeSize = s.outTypeSize;
        typeSuffixScale = s.typeSuffixScale;
        typeWeight = s.typeWeight;
        typeMode = s.mobileTypeMode;
        pairShape = s.pairShape;
        pairPitch = s.pairPitch;
        pairBend = s.pairBend;
        pairX = s.pairX;
        pairY = s.pairY;
        splitMode = s.splitMode;
        splitLink = s.splitLink;
        splitCap = s.splitCap;
        splitLeftDistance = s.splitLeftDistance;
        splitLeftBend = s.splitLeftBend;
        splitLeftHeight = s.splitLeftHeight;
        splitLeftTop = s.splitLeftTop;
        splitLeftBottom = s.splitLeftBottom;
        splitLeftY = s.splitLeftY;
        splitRightDistance = s.splitRightDistance;
        splitRightBend = s.splitRightBend;
        splitRightHeight = s.splitRightHeight;
        splitRightTop = s.splitRightTop;
        splitRightBottom = s.splitRightBottom;
        splitRightY = s.splitRightY;
        signalIconScale = s.signalIconScale;
        signalOutOfRing = s.signalMode == 1;
        typeInRing = typeMode == 1;
        typeOutOfRing = typeMode == 2;
        showWifi = s.showWifi;
        showBolt = s.showBolt;
        dotScale = s.dotScale;
        simStackGap = s.simStackGap;
        glyphScale = s.glyphScale;
        perfWeight = s.perfWeight;
        nativeBolt = slotted && TrioZones.boltPosition(s) == TrioZones.BOLT_POSITION_NATIVE;
        horizontalReserve = maxAbs(s.wifiDx, s.mobileDx, s.sim1Dx, s.sim2Dx, s.valueDx, s.boltDx,
                s.typeDx, s.clockDx, s.batteryDx);
        verticalReserve = maxAbs(s.wifiDy, s.mobileDy, s.sim1Dy, s.sim2Dy, s.valueDy, s.boltDy,
                s.typeDy, s.clockDy, s.batteryDy);
    }

    /** The appearance of {@code s}; the same instance while {@code s} is the last one asked for. */
    public static synchronized TrioAppearance of(TrioSettings s) {
        if (cached == null || cachedSettings != s) {
            cached = new TrioAppearance(s);
            cachedSettings = s;
        }
        return cached;
    }

    /** Drops the cached instance, so a reloaded module holds nothing of the old one. */
    public static synchronized void clearCaches() {
        cached = null;
        cachedSettings = null;
    }

    // ---- zones ----

    /** TOP, CENTRE and BOTTOM always; LEFT in the capsule; MIDDLE with three capsule columns. */
    public boolean zoneVisible(int zoneOrdinal) {
        if (zoneOrdinal >= 0 && zoneOrdinal <= 2) return true;
        if (zoneOrdinal == 3) return capsule;
        return zoneOrdinal == 4 && capsule && capsuleColumns == 3;
    }

    /** Whether a zone style places {@code code} in a zone that is shown. */
    public boolean hasRingPart(int code) {
        if (!slotted) return false;
        for (int z = 0; z < ringZones.length; z++) {
            if (!zoneVisible(z)) continue;
            for (int c : ringZones[z]) {
                if (c == code) return true;
            }
        }
        return false;
    }

    private boolean hasSignalRowPart() {
        return hasRingPart(2) || hasRingPart(7) || hasRingPart(8) || hasRingPart(9);
    }

    // ---- what the glyph takes over from SystemUI ----

    /** The module draws the mobile signal, so SystemUI's mobile and no-SIM slots fold away. */
    public boolean foldsMobile() {
        return glyph && mobile && (signalOutOfRing || rect || hasSignalRowPart());
    }

    /** The module draws the network type, so SystemUI's type views are hidden. */
    public boolean ownsType() {
        return glyph && (typeOutOfRing || typeInRing && (rect || hasRingPart(5)));
    }

    /** The module draws Wi-Fi, so SystemUI's wifi slot is handed over. */
    public boolean ownsWifi() {
        return glyph && showWifi && (rect || hasRingPart(1));
    }

    /** SystemUI keeps its percentage unless the glyph draws the value itself. */
    public boolean handsBackPercentage() {
        return !(glyph && value && (rect || hasRingPart(3)));
    }

    /** SystemUI's bolt stays only where the bolt position is the native one. */
    public boolean hidesNativeBolt() {
        return !nativeBolt;
    }

    public boolean hasBolt() {
        return showBolt && (rect || hasRingPart(4));
    }

    public boolean perfAnywhere() {
        return perfPower || perfTemp;
    }

    public boolean typeAnywhere() {
        return typeMode != 0;
    }

    /** The signal is drawn in the readings row beside the glyph. */
    public boolean stackedOut() {
        return glyph && mobile && signalOutOfRing;
    }

    public boolean drawsSim1() {
        return mobile && showSim1 && !signalOutOfRing && hasRingPart(7);
    }

    public boolean drawsSim2() {
        return mobile && showSim2 && !signalOutOfRing && hasRingPart(8);
    }

    public boolean drawsSimPair() {
        return mobile && !signalOutOfRing && hasRingPart(9);
    }

    /** The capsule draws the single mobile meter as a row of dots along its top or bottom edge. */
    public boolean signalDots() {
        return capsule && mobile && !signalOutOfRing
                && (contains(ringZones[0], 2) || contains(ringZones[2], 2));
    }

    // ---- sizes ----

    public float dotScaleFactor() {
        return dotScale / 100f;
    }

    public float signalIconScaleFactor() {
        return signalIconScale / 100f;
    }

    /** Centre distance of the two rows of a SIM stack: a dot diameter plus the gap in % of it. */
    public float simStackPitch(float dotRadius) {
        return 2f * dotRadius * (1f + simStackGap / 100f);
    }

    public float glyphFit() {
        return glyphScale / 100f;
    }

    /** Room on each side for the largest horizontal nudge of a part, so it is not clipped. */
    public float horizontalReserve() {
        return horizontalReserve;
    }

    public float verticalReserve() {
        return verticalReserve;
    }

    public int perfTypeWeight() {
        return perfWeight;
    }

    /** The type text to show; none while Wi-Fi is present if the type hides on Wi-Fi. */
    public String visibleMobileType(String type, boolean wifiPresent) {
        return type == null || typeHideOnWifi && wifiPresent ? "" : type;
    }

    // ---- occupants ----

    /** The legacy rect: flags decide, the zones are fixed. */
    public Rect rect(int battery, boolean charging, int wifiLevel, String type, int memory) {
        return new Rect(showBolt && charging, showWifi && wifiLevel >= 0,
                shows(5, battery, charging, wifiLevel, type, memory),
                shows(3, battery, charging, wifiLevel, type, memory), mobile && !signalOutOfRing);
    }

    public Ring ring(int battery, boolean charging, int wifiLevel, String type, int memory) {
        return new Ring(occupants(battery, charging, wifiLevel, type, memory));
    }

    public Capsule capsule(int battery, boolean charging, int wifiLevel, String type, int memory) {
        int[] parts = occupants(battery, charging, wifiLevel, type, memory);
        // An empty left column holds the clock, as the clock ticker assumes.
        if (capsule && ringZones[3].length == 0 && (capsuleColumns == 3 || ringZones[4].length == 0)) {
            parts[3] = 6;
        }
        boolean[] dots = new boolean[parts.length];
        dots[0] = parts[0] == 2;
        dots[2] = parts[2] == 2;
        return new Capsule(parts, dots);
    }

    /** Per zone ordinal, the first code of the zone's priority list that shows now; 0 for none. */
    private int[] occupants(int battery, boolean charging, int wifiLevel, String type, int memory) {
        int[] parts = new int[ringZones.length];
        for (int z = 0; z < ringZones.length; z++) {
            if (!zoneVisible(z)) continue;
            for (int code : ringZones[z]) {
                if (shows(code, battery, charging, wifiLevel, type, memory)) {
                    parts[z] = code;
                    break;
                }
            }
        }
        return parts;
    }

    /** Whether a part has something to show for these readings. */
    private boolean shows(int code, int battery, boolean charging, int wifiLevel, String type,
            int memory) {
        boolean signal = mobile && !signalOutOfRing;
        switch (code) {
            case 1: return showWifi && wifiLevel >= 0;
            case 2: return signal;
            case 3: return battery >= 0 && (value || charging && chargingShowsValue);
            case 4: return showBolt && charging;
            case 5: return typeInRing && type != null && !type.isEmpty();
            case 6: return true;
            case 7: return signal && showSim1;
            case 8: return signal && showSim2;
            case 9: return signal && (showSim1 || showSim2);
            case 10: return memory >= 0;
            default: return false;
        }
    }

    private static boolean contains(int[] codes, int code) {
        for (int c : codes) {
            if (c == code) return true;
        }
        return false;
    }

    private static float maxAbs(int... values) {
        int max = 0;
        for (int v : values) max = Math.max(max, Math.abs(v));
        return max;
    }

    /** What the legacy rect shows: TOP the first of bolt, Wi-Fi and type, CENTRE the value, dots around. */
    public static final class Rect {
        public final boolean bolt;
        public final boolean wifi;
        public final boolean type;
        public final boolean value;
        public final boolean dots;

        Rect(boolean bolt, boolean wifi, boolean type, boolean value, boolean dots) {
            this.bolt = bolt;
            this.wifi = wifi;
            this.type = type;
            this.value = value;
            this.dots = dots;
        }
    }

    /** One part code per zone ordinal, 0 where the zone shows nothing. */
    public static final class Ring {
        public final int[] parts;

        Ring(int[] parts) {
            this.parts = parts;
        }
    }

    /** Like {@link Ring}, plus the zones whose signal is drawn as a row of dots. */
    public static final class Capsule {
        public final int[] parts;
        private final boolean[] dots;

        Capsule(int[] parts, boolean[] dots) {
            this.parts = parts;
            this.dots = dots;
        }

        public boolean dotsIn(TrioZones.Zone zone) {
            return zone != null && dots[zone.ordinal()];
        }
    }
}
