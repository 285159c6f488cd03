// Stand-in for the throw helper the Kotlin compiler emits for a failed require(...).
package unnamed;

/** A failed requirement. */
public final class Preconditions {
    private Preconditions() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
