// Stand-in name for kotlin.jvm.functions.Function2.
package unnamed;

/** Composable content (composer, changed) of the drawing editor. */
public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
