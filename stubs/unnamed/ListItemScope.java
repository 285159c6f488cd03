// Stand-in name for androidx.compose.foundation.lazy.LazyItemScope.
package unnamed;

/** Type only. */
public interface ListItemScope extends androidx.compose.foundation.lazy.LazyItemScope {}
