// Stand-in name for the type of androidx.compose.runtime.Composer.Empty (alias of EmptySentinel).
package unnamed;

/** Only compared by identity with rememberedValue(). */
public interface um1 extends EmptySentinel {}
