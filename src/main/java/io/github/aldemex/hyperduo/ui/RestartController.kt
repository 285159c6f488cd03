package io.github.aldemex.hyperduo.ui

import io.github.aldemex.hyperduo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Restarts SystemUI as root, so module changes that only take effect on load apply. The `su` to run
 * is a setting (system property `hyperduo.su`), so starts and tests can hand it a stand-in.
 */
class RestartController(
    private val su: String = System.getProperty("hyperduo.su") ?: "su",
) {
    /** What the restart row shows; each state names its text. */
    enum class State(val text: Int) {
        Idle(R.string.restart_summary),
        Confirm(R.string.restart_confirm),
        Running(R.string.restart_running),
        Done(R.string.restart_done),
        Failed(R.string.restart_failed),
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _state = MutableStateFlow(State.Idle)
    val state: StateFlow<State> = _state

    fun confirm() {
        _state.value = State.Confirm
    }

    fun cancel() {
        _state.value = State.Idle
    }

    fun restart(): Job {
        _state.value = State.Running
        return scope.launch {
            // A denied or missing su exits non-zero or can't start at all: both are a failed restart.
            val ok = try {
                val process = ProcessBuilder(su, "-c", COMMAND).redirectErrorStream(true).start()
                process.inputStream.readBytes()
                process.waitFor() == 0
            } catch (e: java.io.IOException) {
                false
            }
            _state.value = if (ok) State.Done else State.Failed
        }
    }

    fun dispose() {
        scope.cancel()
    }

    private companion object {
        const val COMMAND = "killall com.android.systemui"
    }
}
