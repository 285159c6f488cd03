// Stand-in name for kotlin.jvm.functions.Function1 (in the Function1 chain, see UnaryFunction).
package unnamed;

/** A one-argument callback: a row's onChange, the settings updater and a slider's maxFor. */
public interface Callback extends j60 {}
