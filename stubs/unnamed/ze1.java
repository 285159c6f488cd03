// Stand-in for kotlin.collections.builders.SetBuilder (internal to the stdlib), as the inlined
// buildSet { } uses it: new, add, the backing map e, and the shared empty set f.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** A set that collects elements in order until its backing map is built. */
public final class ze1<E> extends AbstractSet<E> {
    /** The empty set buildSet returns when nothing was added. */
    @SuppressWarnings("rawtypes")
    public static final ze1 f = new ze1<>();

    static {
        f.e.b();
    }

    public final ap0<E, Boolean> e = new ap0<>();

    @Override
    public boolean add(E element) {
        return e.put(element, Boolean.TRUE) == null;
    }

    @Override
    public boolean contains(Object element) {
        return e.map.containsKey(element);
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableSet(e.map.keySet()).iterator();
    }

    @Override
    public int size() {
        return e.m;
    }
}
