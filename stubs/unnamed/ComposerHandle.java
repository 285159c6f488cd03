// Stand-in name for androidx.compose.runtime.Composer (minified alias; implemented by ComposerImpl).
package unnamed;

/** The composer parameter type of the decompiled composables. */
public interface ComposerHandle extends androidx.compose.runtime.Composer {}
