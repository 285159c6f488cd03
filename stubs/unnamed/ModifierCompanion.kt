// Stand-in holder of compose-ui Modifier.Companion under another name (see gr0).
package unnamed

import androidx.compose.ui.Modifier

/** INSTANCE is the empty modifier. */
object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = gr0.a
}
