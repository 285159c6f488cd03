// Stand-in name for kotlin.jvm.functions.Function1 (in the Function1 chain, see UnaryFunction).
package unnamed;

/** A one-argument callback of the part sheet (a colour click, an update). */
public interface UiCallback extends SettingsUpdater {}
