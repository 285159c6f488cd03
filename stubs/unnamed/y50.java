// Stand-in name for kotlin.jvm.functions.Function0.
package unnamed;

/** A no-argument callback (a dropdown item's onClick). */
public interface y50 extends kotlin.jvm.functions.Function0<Object> {}
