// Stand-in for the miuix snackbar (not served): the host state a screen shows short messages through,
// and the host that draws the current one.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** How long a message stays. */
sealed interface SnackbarDuration {
    data object Short : SnackbarDuration
}

/** Shows one message at a time; a second caller waits until the first message has gone. */
class SnackbarHostState {
    var currentMessage: String? by mutableStateOf(null)
        private set
    private val mutex = Mutex()

    suspend fun showSnackbar(message: String, duration: SnackbarDuration = SnackbarDuration.Short) {
        mutex.withLock {
            currentMessage = message
            try {
                delay(4000)
            } finally {
                currentMessage = null
            }
        }
    }
}

@Composable
fun SnackbarHost(state: SnackbarHostState, modifier: Modifier = Modifier) {
    val message = state.currentMessage ?: return
    Box(
        modifier.fillMaxWidth().padding(16.dp)
            .background(MiuixTheme.colorScheme.onSurface, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(message, color = MiuixTheme.colorScheme.surface)
    }
}
