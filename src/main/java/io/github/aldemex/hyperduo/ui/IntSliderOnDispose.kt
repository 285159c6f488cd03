package io.github.aldemex.hyperduo.ui

import unnamed.nl0
import unnamed.sl0
import unnamed.xv

class IntSliderDisposable(private val lifecycle: nl0, private val observer: sl0, private val writer: SliderWriteQueue) : xv {
    override fun dispose() {
        // Detaches the observer first, then flushes any pending slider writes before disposal
        // ends.
        lifecycle.b(observer)
        writer.flush()
    }
}
