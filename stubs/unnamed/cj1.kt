// Stand-in name for the miuix SnackbarHostState (the stand-in in top.yukonga.miuix.kmp.basic).
package unnamed

import top.yukonga.miuix.kmp.basic.SnackbarDuration
import top.yukonga.miuix.kmp.basic.SnackbarHostState

/** The settings screen's snackbar host; b is showSnackbar with no action. */
class cj1 : SnackbarHostState() {
    suspend fun b(message: String, duration: SnackbarDuration) = showSnackbar(message, duration)
}
