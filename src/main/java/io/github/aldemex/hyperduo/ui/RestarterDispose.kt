/*
 * Calls dispose on the held RestartController when the Compose effect returning this result is
 * disposed.
 */
package io.github.aldemex.hyperduo.ui

import androidx.compose.runtime.DisposableEffectResult

class RestarterDisposable(private val restarter: RestartController) : DisposableEffectResult {
    override fun dispose() {
        restarter.dispose()
    }
}
