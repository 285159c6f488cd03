// Stand-in name for kotlin.Pair (joined with ValuePair): e = first, f = second.
package unnamed;

/** A gate: its condition (e) and the string resource of its title (f). */
public class o01 extends ValuePair {
    public final Object e;
    public final Object f;

    public o01(Object first, Object second) {
        super(first, second);
        e = first;
        f = second;
    }
}
