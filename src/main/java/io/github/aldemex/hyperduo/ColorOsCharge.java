/*
 * Reports whether the charger is in bypass and feeds that answer to DuoPolicy.charge. It polls the
 * plc node at most once a second, and only while bit 0 or 1 of the effective mode is set. Reads go
 * through an injectable Reader and are capped at 64 bytes; any unreadable or unrecognized value
 * becomes a null bypass.
 */
package io.github.aldemex.hyperduo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Reader-injectable ColorOS-only charge bypass sampler. */
final class ColorOsCharge {
    public interface Reader {
        String read(String path) throws IOException;
    }

    static final String PLC_PATH = "/sys/class/oplus_chg/common/plc";
    private static final int MAX_BYTES = 64;
    static final long POLL_MILLIS = 1_000L;

    private final Reader reader;
    /**
     * Earliest time of the next node read; Long.MIN_VALUE forces a read on the next active tick.
     */
    private long nextPoll = Long.MIN_VALUE;
    /**
     * Last parsed state, reused between polls; null means unknown.
     */
    private Boolean bypass;

    public ColorOsCharge() {
        this(ColorOsCharge::readNodeText);
    }

    public ColorOsCharge(Reader reader) {
        this.reader = reader;
    }

    public static String readNodeText(String path) throws IOException {
        return read(path);
    }

    /**
     * Returns null when the node exceeds 64 bytes or a read yields zero bytes, instead of
     * truncating.
     */
    private static String read(String path) throws IOException {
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

    /** Accept only an exact mutually-exclusive status pair. */
    public static Boolean parse(String text) {
        // The trim drops a trailing newline: "status=3\n" gives TRUE, "status=2" gives FALSE, and
        // anything else gives null.
        if (text == null || text.length() > MAX_BYTES) return null;
        String exact = text.trim();
        if ("status=3".equals(exact)) return Boolean.TRUE;
        if ("status=2".equals(exact)) return Boolean.FALSE;
        return null;
    }

    /** Poll while bit 0 or bit 1 of the mode is set. */
    public synchronized Sample sample(int chargeInput, int effectiveMode, long now) {
        // Clearing both bits forgets the state, so the next activation polls at once.
        if ((effectiveMode & 3) == 0) {
            bypass = null;
            nextPoll = Long.MIN_VALUE;
        } else if (nextPoll == Long.MIN_VALUE || now >= nextPoll) {
            // The next poll time is stamped before reading, so a failing node is retried only
            // after POLL_MILLIS.
            nextPoll = now + POLL_MILLIS;
            try {
                bypass = parse(reader.read(PLC_PATH));
            } catch (IOException | RuntimeException failure) {
                bypass = null;
            }
        }
        return new Sample(DuoPolicy.charge(chargeInput, effectiveMode, bypass), bypass);
    }

    public static final class Sample {
        final DuoPolicy.Charge charge;
        final Boolean bypass;

        public Sample(DuoPolicy.Charge charge, Boolean bypass) {
            this.charge = charge;
            this.bypass = bypass;
        }
    }
}
