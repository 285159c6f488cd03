// Stand-in name for the type of androidx.compose.runtime.Composer.Empty (alias of EmptyMarker).
package unnamed;

/** Only compared by identity with rememberedValue(). */
public interface EmptySlot extends EmptyMarker {}
