// Stand-in name for kotlin.jvm.functions.Function3.
package unnamed;

/** The zone reorder callback (zone, from, step) and scoped composable content. */
public interface o60 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
