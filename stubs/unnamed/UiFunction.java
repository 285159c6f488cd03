// Stand-in name for kotlin.jvm.functions.Function2: joins n60, BinaryFunction and Action2.
package unnamed;

/** Composable content (composer, changed). */
public interface UiFunction extends n60, BinaryFunction, Action2 {}
