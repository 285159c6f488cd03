// Stand-in name for androidx.compose.runtime.DisposableEffectResult.
package unnamed;

/** What a DisposableEffect hands back: its dispose() runs when the effect leaves. */
public interface xv extends androidx.compose.runtime.DisposableEffectResult {}
