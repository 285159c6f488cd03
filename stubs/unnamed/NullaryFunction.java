// Stand-in name for kotlin.jvm.functions.Function0 (the end of the Function0 chain).
package unnamed;

/** A no-argument callback of the part sheet (hide, reset all, a row click). */
public interface NullaryFunction extends NoArgFunction {}
