package io.github.aldemex.hyperduo.ui

import unnamed.xv

class UpdaterDisposable(private val updater: UpdateController) : xv {
    override fun dispose() {
        // Disposing this wrapper disposes the update controller it holds.
        updater.dispose()
    }
}
