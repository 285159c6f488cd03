/*
 * Ends a Compose effect by removing a lifecycle observer and then calling flush on a
 * SliderWriteQueue, in that order.
 */
package io.github.aldemex.hyperduo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.runtime.DisposableEffectResult

class IntSliderDisposable(private val lifecycle: Lifecycle, private val observer: LifecycleEventObserver, private val writer: SliderWriteQueue) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        writer.flush()
    }
}
