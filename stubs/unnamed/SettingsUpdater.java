// Stand-in name for kotlin.jvm.functions.Function1 (in the Function1 chain, see UnaryFunction).
package unnamed;

/** The "edit/onUpdate" callback that takes a repository change. */
public interface SettingsUpdater extends Callback {}
