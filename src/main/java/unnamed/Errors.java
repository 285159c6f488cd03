package unnamed;

/**
 * The hook side's shared throw for a broken invariant: callers write {@code Errors.fail(...);
 * return;} and catch RuntimeException where a failure may be survived.
 */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
