// Stand-in name for androidx.compose.runtime.CompositionLocalMap.
package unnamed;

/** What ComposerImpl.currentLocals() hands on: the real map. */
public interface LocalValueMap extends androidx.compose.runtime.CompositionLocalMap {}
