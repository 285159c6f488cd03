// Stand-in name for kotlin.jvm.functions.Function2.
package unnamed;

/** A two-argument function: restart blocks and composable content (composer, changed). */
public interface n60 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
