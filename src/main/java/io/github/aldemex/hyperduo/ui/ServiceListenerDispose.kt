package io.github.aldemex.hyperduo.ui

import io.github.aldemex.hyperduo.HyperDuoApp

import unnamed.xv

class ServiceListenerDisposable(private val listener: (Any?) -> Any?) : xv {
    override fun dispose() {
        // Removes this listener from the app so it receives no further service callbacks.
        HyperDuoApp.removeServiceListener(listener)
    }
}
