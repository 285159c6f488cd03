// Stand-in name for kotlin.jvm.functions.Function2 (see UiFunction).
package unnamed;

/** Composable content the part sheet hands on. */
public interface ContentCallback extends UiFunction {}
