/*
 * Calls dispose on the held UpdateController when the owning Compose effect is disposed.
 */
package io.github.aldemex.hyperduo.ui

import androidx.compose.runtime.DisposableEffectResult

class UpdaterDisposable(private val updater: UpdateController) : DisposableEffectResult {
    override fun dispose() {
        updater.dispose()
    }
}
