// Stand-in name for androidx.compose.runtime.MutableState (made by StateFactory.newState).
package unnamed;

/** A snapshot state the code casts to this name. */
public interface MutableValue extends androidx.compose.runtime.MutableState<Object> {}
