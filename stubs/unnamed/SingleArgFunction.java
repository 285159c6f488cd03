// Stand-in name for kotlin.jvm.functions.Function1.
package unnamed;

/** A one-argument callback (the switch onCheckedChange). */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {}
