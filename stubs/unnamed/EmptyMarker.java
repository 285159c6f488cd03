// Stand-in name for the type of androidx.compose.runtime.Composer.Empty (alias of um1, EmptySentinel).
package unnamed;

/** Only compared by identity with rememberedValue(). */
public interface EmptyMarker extends um1 {}
