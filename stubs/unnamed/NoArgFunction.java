// Stand-in name for kotlin.jvm.functions.Function0 (see UiAction).
package unnamed;

/** A no-argument callback: a toggle, a state initializer. */
public interface NoArgFunction extends UiAction {}
