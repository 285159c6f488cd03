// Stand-in name for kotlin.jvm.functions.Function0.
package unnamed;

/** A no-argument callback of the drawing editor (dismiss, hide, reset). */
public interface Action0 extends kotlin.jvm.functions.Function0<Object> {}
