// Stand-in name for kotlin.jvm.functions.Function1: the end of the Function1 chain (j60 <- Callback <-
// SettingsUpdater <- UiCallback <- UnaryFunction), so one lambda passes under every Function1 name.
package unnamed;

/** A one-argument function: the slider table's readers, titles, summaries, gates and hints. */
public interface UnaryFunction extends UiCallback {}
