// Stand-in name for kotlin.jvm.functions.Function1.
package unnamed;

/** A one-argument function: the slider table's readers, titles, summaries, gates and hints. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {}
