// Stand-in name for androidx.compose.runtime.MutableState (UiState extends it; see MutableValue).
package unnamed;

/** A snapshot state the part sheet casts to this name (the expanded flag of a section). */
public interface MutableValueState extends MutableValue {}
