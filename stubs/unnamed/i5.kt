// Stand-in holder of compose-ui LocalConfiguration.
package unnamed

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration

/** a is LocalConfiguration. */
object i5 {
    @JvmField val a: androidx.compose.runtime.CompositionLocal<Configuration> = LocalConfiguration
}
