// Stand-in name for kotlin.jvm.functions.Function3.
package unnamed;

/** Scoped composable content (scope, composer, changed) and the zone reorder callback. */
public interface Action3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
