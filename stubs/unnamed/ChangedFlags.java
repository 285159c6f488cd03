// Stand-in for compose-runtime RecomposeScopeImplKt.updateChangedFlags.
package unnamed;

/** The changed flags a restart hands on. */
public final class ChangedFlags {
    private ChangedFlags() {}

    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
