// Stand-in for androidx.navigation3.runtime.NavKey (navigation3 is not on the class path): the
// marker interface of serializable navigation destinations.
package unnamed;

/** Marker for the settings routes. */
public interface NavigationKey {}
