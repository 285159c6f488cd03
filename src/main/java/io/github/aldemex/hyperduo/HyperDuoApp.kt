package io.github.aldemex.hyperduo

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The settings app. It holds the framework service the settings sync to; the screens listen for it
 * coming and going.
 */
class HyperDuoApp : Application() {
    // Issue 7: onCreate starts FrameworkBridge here once it compiles; its callback sets xposedService.

    companion object {
        private val listeners = CopyOnWriteArrayList<(FrameworkService?) -> Any?>()

        /** The bound framework service, or null while none is bound. */
        @JvmStatic
        var xposedService: FrameworkService? = null
            private set

        /** The listener hears the current service at once, then every change. */
        fun addServiceListener(listener: (FrameworkService?) -> Any?) {
            listeners.add(listener)
            listener(xposedService)
        }

        fun removeServiceListener(listener: (FrameworkService?) -> Any?) {
            listeners.remove(listener)
        }
    }
}
