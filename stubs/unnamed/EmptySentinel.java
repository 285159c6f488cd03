// Stand-in name for the type of androidx.compose.runtime.Composer.Empty (an anonymous object).
package unnamed;

/** Only compared by identity with rememberedValue(). */
public interface EmptySentinel {}
