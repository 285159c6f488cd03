// Stand-in name for androidx.compose.runtime.Composer (minified alias; implemented by ComposerImpl).
package unnamed;

/** The composer parameter type of the minified composables. */
public interface jp extends androidx.compose.runtime.Composer {}
