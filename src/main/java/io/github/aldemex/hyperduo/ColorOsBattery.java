/*
 * Builds one battery Sample per tick from either a charger HAL reading or the framework's
 * fuel-gauge and broadcast values, and fills gaps from sysfs nodes. sample first settles the
 * series-cell count from the aging node, then firmware, then charger topology overrides. It then
 * picks a voltage, reads the pack node for two-cell batteries and tags each value with a source
 * string. Node reads go through the injected Reader, are capped at 512 bytes, and turn any failure
 * into null or 0. Failed or unfinished probes repeat at most once per RETRY_MILLIS, tracked in
 * timestamps guarded by the synchronized sample.
 */
package io.github.aldemex.hyperduo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Battery current, pack voltage and series-cell count for the ColorOS host,
 * together with the source of each value.
 */
final class ColorOsBattery {
    static final String CELLS_PATH = "/sys/class/oplus_chg/battery/aging_ffc_data";
    static final String PACK_VOLTAGE_PATH = "/sys/class/power_supply/bms/voltage_now";
    static final String BATTERY_VOLTAGE_PATH = "/sys/class/power_supply/battery/voltage_now";
    /**
     * Minimum gap between repeats of a failed node read, or of a cell probe that has not yet found
     * two cells.
     */
    static final long RETRY_MILLIS = 60_000L;

    /**
     * Source of node text, injectable for tests; read turns any IOException or RuntimeException it
     * throws into a null reading.
     */
    public interface Reader {
        String read(String path) throws IOException;
    }

    public static final class Sample {
        final int currentMicroAmps;
        final int voltageMilliVolts;
        final int seriesCells;
        final String cellsSource;
        final String voltageSource;
        final String dataSource;

        /**
         * Tags the data source as "framework".
         */
        public Sample(int currentMicroAmps, int voltageMilliVolts, int seriesCells,
                String cellsSource, String voltageSource) {
            this(currentMicroAmps, voltageMilliVolts, seriesCells, cellsSource,
                    voltageSource, "framework");
        }

        public Sample(int currentMicroAmps, int voltageMilliVolts, int seriesCells,
                String cellsSource, String voltageSource, String dataSource) {
            this.currentMicroAmps = currentMicroAmps;
            this.voltageMilliVolts = voltageMilliVolts;
            this.seriesCells = seriesCells;
            this.cellsSource = cellsSource;
            this.voltageSource = voltageSource;
            this.dataSource = dataSource;
        }
    }

    private final Reader reader;
    /**
     * Cell count from the aging node; 0 means unknown, and once it reads 2 the node is never
     * probed again.
     */
    private int detectedCells;
    /**
     * Time of the last cell-node probe, successful or not; Long.MIN_VALUE means never probed.
     */
    private long cellsProbeAt = Long.MIN_VALUE;
    /**
     * Times of the last failed pack-node and battery-node reads, which gate retries through
     * retryDue.
     */
    private long packFailureAt = Long.MIN_VALUE;
    private long voltageFailureAt = Long.MIN_VALUE;

    public ColorOsBattery() {
        this(ColorOsBattery::readNodeText);
    }

    public ColorOsBattery(Reader reader) {
        this.reader = reader;
    }

    /** Samples without an OPLUS HAL reading. */
    public synchronized Sample sample(String fuelGaugeCurrent, int rawCurrentMicroAmps,
            int broadcastMillivolts, long now) {
        return sample(fuelGaugeCurrent, rawCurrentMicroAmps, broadcastMillivolts,
                now, null);
    }

    /**
     * Sample one battery tick. The OPLUS HAL reading supplies current and
     * voltage unless it reports a parallel or conflicting topology.
     */
    public synchronized Sample sample(String fuelGaugeCurrent, int rawCurrentMicroAmps,
            int broadcastMillivolts, long now, ColorOsCharger.Reading charger) {
        // Until two cells are found, the node is probed at most once per RETRY_MILLIS, whatever
        // the previous result.
        if (detectedCells != 2 && retryDue(cellsProbeAt, now)) {
            cellsProbeAt = now;
            detectedCells = ColorOsPolicy.batterySeriesCells(read(CELLS_PATH));
        }
        int declaredCells = ColorOsPolicy.batterySeriesCells(fuelGaugeCurrent,
                detectedCells);
        // The node count outranks firmware for the label; a series or parallel charger topology
        // below overrides both count and label.
        String cellsSource = detectedCells != 0 ? "aging_ffc_data"
                : declaredCells != 0 ? "firmware" : "unknown";
        if (charger != null && charger.topology == ColorOsCharger.Topology.SERIES) {
            declaredCells = 2;
            cellsSource = "odm_series";
        } else if (charger != null && charger.topology == ColorOsCharger.Topology.PARALLEL) {
            declaredCells = 1;
            cellsSource = "odm_parallel";
        }

        // Any charger reading whose topology is neither PARALLEL nor CONFLICT supplies both
        // voltage and current.
        boolean halIsSeries = charger != null
                && charger.topology != ColorOsCharger.Topology.PARALLEL
                && charger.topology != ColorOsCharger.Topology.CONFLICT;
        int measuredVoltage = halIsSeries
                ? charger.voltageMilliVolts
                : broadcastMillivolts;
        String voltageSource = halIsSeries
                ? "oplus_hal"
                : "broadcast";
        // When the broadcast voltage is outside 2000–10000 mV and the policy says the battery node
        // reports millivolts, that node is read instead. A success does not stamp
        // voltageFailureAt, so the node is reread on every such tick.
        if (!halIsSeries && ColorOsPolicy.batteryVoltageNodeReportsMillivolts(fuelGaugeCurrent)
                && !validMilliVolts(broadcastMillivolts)) {
            measuredVoltage = 0;
            voltageSource = "unavailable";
            if (retryDue(voltageFailureAt, now)) {
                measuredVoltage = batteryMilliVolts(read(BATTERY_VOLTAGE_PATH));
                if (measuredVoltage == 0) {
                    voltageFailureAt = now;
                } else {
                    voltageSource = "battery_node_mV";
                }
            }
        }
        int packMilliVolts = 0;
        // The pack node is consulted only when two cells are declared and the measured voltage
        // looks like one cell (at most 5000 mV).
        if (declaredCells == 2 && measuredVoltage > 0
                && measuredVoltage <= 5000 && retryDue(packFailureAt, now)) {
            packMilliVolts = packMilliVolts(read(PACK_VOLTAGE_PATH));
            if (packMilliVolts == 0) packFailureAt = now;
        }
        int packVoltage = ColorOsPolicy.batteryPackVoltageMilliVolts(
                measuredVoltage, declaredCells, packMilliVolts);
        // Labels the two-cell case in this order: pack node, then the HAL's two cell voltages
        // summed (4200 + 4180 = 8380 mV), else an _x2 tag on the single-cell source. A reading
        // above 5000 mV already covers the pack and gets _pack.
        if (declaredCells == 2 && measuredVoltage > 0 && measuredVoltage <= 5000) {
            if (packMilliVolts > 0) {
                voltageSource = "bms_pack";
            } else if (halIsSeries && charger.secondMilliVolts > 0) {
                packVoltage = measuredVoltage + charger.secondMilliVolts;
                voltageSource = "oplus_hal_series_sum";
            } else {
                voltageSource = voltageSource.equals("broadcast") ? "single_cell_x2"
                        : voltageSource + "_x2";
            }
        } else if (declaredCells == 2 && measuredVoltage > 5000) {
            voltageSource += "_pack";
        }
        // Current follows the same source choice as voltage.
        int currentMicroAmps = halIsSeries
                ? charger.currentMicroAmps
                : ColorOsPolicy.batteryCurrentMicroAmps(fuelGaugeCurrent,
                        rawCurrentMicroAmps);
        return new Sample(currentMicroAmps, packVoltage, declaredCells,
                cellsSource, voltageSource, halIsSeries ? "oplus_hal" : "framework");
    }

    /**
     * Accepts microvolts from 5_001_000 to 10_000_000, which is above the 5000 mV single-cell
     * ceiling; "8400000" gives 8400 mV, and anything else or unparsable text gives 0.
     */
    private static int packMilliVolts(String text) {
        if (text == null) return 0;
        try {
            long microVolts = Long.parseLong(text.trim());
            return microVolts >= 5_001_000L && microVolts <= 10_000_000L
                    ? (int) (microVolts / 1000L) : 0;
        } catch (NumberFormatException malformed) {
            return 0;
        }
    }

    private static int batteryMilliVolts(String text) {
        if (text == null) return 0;
        try {
            int milliVolts = Integer.parseInt(text.trim());
            return validMilliVolts(milliVolts) ? milliVolts : 0;
        } catch (NumberFormatException malformed) {
            return 0;
        }
    }

    /**
     * Collapses reader failures to null, so the parsers return 0 and the caller treats the read as
     * failed.
     */
    private String read(String path) {
        try {
            return reader.read(path);
        } catch (IOException | RuntimeException failure) {
            return null;
        }
    }

    /**
     * Reads up to 512 bytes and returns null when the node holds more, so an oversized file is
     * rejected rather than cut short; a zero-byte read also yields null.
     */
    private static String readBounded(String path) throws IOException {
        try (var input = Files.newInputStream(Paths.get(path))) {
            var bytes = new byte[512];
            int used = 0;
            for (int chunk;
                    used < bytes.length
                            && (chunk = input.read(bytes, used, bytes.length - used)) >= 0;) {
                if (chunk == 0) return null;
                used += chunk;
            }
            return used == bytes.length && input.read() >= 0 ? null
                    : new String(bytes, 0, used, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    public static String readNodeText(String path) throws IOException {
        return readBounded(path);
    }

    /**
     * Long.MIN_VALUE marks a read that never failed and is checked first, since now -
     * Long.MIN_VALUE would overflow.
     */
    private static boolean retryDue(long lastFailure, long now) {
        return lastFailure == Long.MIN_VALUE || now - lastFailure >= RETRY_MILLIS;
    }

    /**
     * Plausible millivolt range covering both a single cell and a two-cell pack.
     */
    private static boolean validMilliVolts(int value) {
        return value >= 2_000 && value <= 10_000;
    }
}
