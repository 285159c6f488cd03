/*
 * Derives a ChargeSpeed in two ways. sample polls the protocol-type node at most once a second
 * while status is true and bits 0–2 of the input are set, and maps its numeric subtype.
 * nativeSample calls a host object's charging-related boolean getters, found by reflection, and
 * keeps the highest-ranked true flag. Each path caches state: the polled Sample between polls, and
 * the getter list per object class. Both report "unavailable" text when nothing could be read.
 */
package io.github.aldemex.hyperduo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * ColorOS-only charge speed probe, from the polled protocol subtype node and
 * from native charging flags.
 */
final class ColorOsChargeSpeed {
    private static final long POLL_MILLIS = 1_000L;
    private static final int MAX_BYTES = 64;

    public interface Reader {
        String read(String path) throws IOException;
    }

    private final Reader reader;
    private long nextPoll = Long.MIN_VALUE;
    /**
     * Cached result returned between polls; reset by invalidate.
     */
    private Sample latest = new Sample(null, "unavailable");
    /**
     * Class whose getters are cached in nativeFlags; an object of a different class rebuilds the
     * list.
     */
    private Class<?> nativeClass;
    private final java.util.List<java.lang.reflect.Method> nativeFlags = new ArrayList<>();

    public ColorOsChargeSpeed() { this(ColorOsChargeSpeed::read); }

    public ColorOsChargeSpeed(Reader reader) { this.reader = reader; }

    /**
     * Capped at 64 bytes; returns null for a larger node or a zero-byte read.
     */
    static String read(String path) throws IOException {
        try (var input = Files.newInputStream(Paths.get(path))) {
            var bytes = new byte[MAX_BYTES];
            int used = 0;
            for (int chunk;
                    used < bytes.length && (chunk = input.read(bytes, used, bytes.length - used)) >= 0;) {
                if (chunk == 0) return null;
                used += chunk;
            }
            return used == bytes.length && input.read() >= 0 ? null
                    : new String(bytes, 0, used, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Accepts one to three digits after trimming: " 6\n" gives 6, while "1000", "-1" or "6a" give
     * null.
     */
    private static Integer subtype(String value) {
        if (value == null || value.length() > MAX_BYTES) return null;
        String text = value.trim();
        // At most three digits, so parsing cannot overflow.
        if (!text.matches("[0-9]{1,3}")) return null;
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException malformed) {
            return null;
        }
    }

    /**
     * Maps known subtype codes to a ChargeSpeed; any other code, such as 8, gives null.
     */
    public static ChargeSpeed speed(int subtype) {
        switch (subtype) {
            case 1: case 6: return ChargeSpeed.FLASH;
            case 2: return ChargeSpeed.SUPER;
            case 3: case 4: case 5: case 7: return ChargeSpeed.QUICK;
            case 0: return ChargeSpeed.NORMAL;
            default: return null;
        }
    }

    /**
     * Also clears nextPoll, so the next active sample reads the node immediately.
     */
    public synchronized void invalidate() {
        latest = new Sample(null, "unavailable");
        nextPoll = Long.MIN_VALUE;
    }

    /**
     * Reads the charging-related boolean getters of the given object. The flags
     * text lists every value read; the speed is the fastest one reported true.
     */
    public synchronized NativeSample nativeSample(Object managerInstance) {
        if (managerInstance == null) return new NativeSample(null, "unavailable");
        if (nativeClass != managerInstance.getClass()) {
            nativeClass = managerInstance.getClass();
            nativeFlags.clear();
            // getMethods lists public methods, inherited ones included. A method is kept only if
            // it is a non-static, parameterless boolean getter whose name mentions charging or a
            // charge protocol.
            for (var method : nativeClass.getMethods()) {
                String name = method.getName().toLowerCase(java.util.Locale.ROOT);
                if (method.getParameterCount() != 0
                        || java.lang.reflect.Modifier.isStatic(method.getModifiers())
                        || !(method.getReturnType() == boolean.class
                        || method.getReturnType() == Boolean.class)
                        || !(name.startsWith("get") || name.startsWith("is"))
                        || !(name.contains("charg") || name.contains("vooc")
                        || name.contains("ufcs") || name.contains("pps")
                        || name.equals("getpd") || name.equals("ispd"))) continue;
                // Access failures are ignored here; any failure of the later invoke is skipped
                // there.
                try { method.setAccessible(true); } catch (RuntimeException ignored) { }
                nativeFlags.add(method);
            }
        }
        ChargeSpeed best = null;
        var builder = new StringBuilder();
        for (var method : nativeFlags) {
            try {
                // A getter that throws is left out of the flags text entirely; every getter that
                // returns is listed as name=value, true or not.
                Object value = method.invoke(managerInstance);
                if (builder.length() > 0) builder.append(',');
                builder.append(method.getName()).append('=').append(value);
                if (!Boolean.TRUE.equals(value)) continue;
                // Without its get/is prefix, so the "s" of "is" cannot make "isVooc" read "svooc".
                String name = method.getName().toLowerCase(java.util.Locale.ROOT)
                        .replaceFirst("^(get|is)", "");
                ChargeSpeed candidate = null;
                // Order matters: "supervooc" also contains "vooc", so SUPER is checked before
                // FLASH. For example, isVoocCharging becomes "vooccharging" and ranks FLASH.
                if (name.contains("supervooc") || name.contains("svooc")
                        || name.contains("wirelessvooc")) {
                    candidate = ChargeSpeed.SUPER;
                } else if (name.contains("ufcs") || name.contains("vooc")) {
                    candidate = ChargeSpeed.FLASH;
                } else if (name.contains("fast") || name.contains("quick")
                        || name.contains("pd") || name.contains("pps")) {
                    candidate = ChargeSpeed.QUICK;
                }
                // Among the true flags, keeps the candidate with the highest enum ordinal.
                if (candidate != null && (best == null || candidate.ordinal() > best.ordinal())) {
                    best = candidate;
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) { }
        }
        return new NativeSample(best,
                builder.length() == 0 ? "unavailable" : builder.toString());
    }

    public synchronized Sample sample(boolean status, int chargeInput, long now) {
        // Poll only while the input is one of bits 0-2.
        if (!status || (chargeInput & 7) == 0) {
            // With status false or none of those bits set, the cache resets to unavailable.
            invalidate();
        } else if (nextPoll == Long.MIN_VALUE || now >= nextPoll) {
            // The next poll time is stamped before reading, so a failing node is retried after one
            // second rather than on every tick.
            nextPoll = now + POLL_MILLIS;
            try {
                Integer subtype = subtype(reader.read(TYPE_PATH));
                // A parsed subtype keeps its digits as text even when speed maps it to null.
                latest = new Sample(subtype == null ? null : speed(subtype),
                        subtype == null ? "unavailable" : Integer.toString(subtype));
            } catch (IOException | RuntimeException failure) {
                latest = new Sample(null, "unavailable");
            }
        }
        // Between polls, the cached sample is returned unchanged.
        return latest;
    }

    /** Speed and raw subtype text. */
    public static final class Sample {
        final ChargeSpeed speed;
        final String subtype;

        public Sample(ChargeSpeed speed, String subtype) {
            this.speed = speed; this.subtype = subtype;
        }
    }

    public static final class NativeSample {
        final ChargeSpeed speed;
        final String flags;
        public NativeSample(ChargeSpeed speed, String flags) {
            this.speed = speed; this.flags = flags;
        }
    }

    /**
     * Protocol subtype node polled by sample.
     */
    static final String TYPE_PATH = "/sys/class/oplus_chg/common/protocol_type";
}
