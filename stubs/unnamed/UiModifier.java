// Stand-in name for androidx.compose.ui.Modifier.
package unnamed;

/** Modifiers built by the unnamed modifier helpers: the real ones. */
public interface UiModifier extends androidx.compose.ui.Modifier {}
