// Stand-in name for androidx.compose.runtime.MutableState (alias of MutableValueState, MutableValue).
package unnamed;

/** A snapshot state the part sheet casts to this name. */
public interface UiState extends MutableValueState {}
