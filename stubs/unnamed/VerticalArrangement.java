// Stand-in name for androidx.compose.foundation.layout.Arrangement.Vertical.
package unnamed;

/** A vertical arrangement of the inlined Column code: the real one. */
public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {}
