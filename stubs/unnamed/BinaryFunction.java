// Stand-in name for kotlin.jvm.functions.Function2.
package unnamed;

/** A two-argument function: a slider writer (repository, value) or composable content (composer, flags). */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
