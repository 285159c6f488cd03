// Stand-in name for kotlin.jvm.functions.Function2, the declared type of the ComposeUiNode setters.
package unnamed;

/** A node property setter (node, value); LayoutKeys hands on the library's own. */
public interface NodeSetter extends ContentCallback {}
