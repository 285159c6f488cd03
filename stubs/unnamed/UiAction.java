// Stand-in name for kotlin.jvm.functions.Function0: joins y50 and Action0.
package unnamed;

/** A no-argument action. */
public interface UiAction extends y50, Action0 {}
