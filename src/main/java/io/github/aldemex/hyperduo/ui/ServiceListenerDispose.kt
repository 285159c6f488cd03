/*
 * When the effect is disposed, removes the function passed in from HyperDuoApp's service
 * listeners, using the same function object this was built with.
 */
package io.github.aldemex.hyperduo.ui

import io.github.aldemex.hyperduo.HyperDuoApp

import androidx.compose.runtime.DisposableEffectResult

class ServiceListenerDisposable(private val listener: (Any?) -> Any?) : DisposableEffectResult {
    override fun dispose() {
        HyperDuoApp.removeServiceListener(listener)
    }
}
