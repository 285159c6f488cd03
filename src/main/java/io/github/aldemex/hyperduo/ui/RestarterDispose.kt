package io.github.aldemex.hyperduo.ui

import unnamed.xv

class RestarterDisposable(private val restarter: RestartController) : xv {
    override fun dispose() {
        // Disposing this wrapper disposes the restart controller it holds.
        restarter.dispose()
    }
}
