// Stand-in name for kotlin.Pair. The real Pair is final, so this name is its own small value class;
// MapUtils turns it into kotlin.Pair where the stdlib needs one.
package unnamed;

/** Two values: a map entry, or a hint's condition and its string resource id. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
