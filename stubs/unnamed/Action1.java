// Stand-in name for kotlin.jvm.functions.Function1.
package unnamed;

/** A one-argument callback of the drawing editor (settings edit, zone pick). */
public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {}
