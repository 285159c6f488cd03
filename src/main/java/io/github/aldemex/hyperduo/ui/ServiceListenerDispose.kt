package io.github.aldemex.hyperduo.ui

import io.github.aldemex.hyperduo.HyperDuoApp

import unnamed.j60
import androidx.compose.runtime.DisposableEffectResult

class ServiceListenerDisposable(private val listener: j60) : DisposableEffectResult {
    override fun dispose() {
        // Removes this listener from the app so it receives no further service callbacks.
        HyperDuoApp.removeServiceListener(listener)
    }
}
