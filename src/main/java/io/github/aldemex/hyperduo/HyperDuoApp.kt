package io.github.aldemex.hyperduo

import android.app.Application
import io.github.aldemex.hyperduo.ui.SettingsRepository
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The settings app. It holds the framework service the settings sync to; the screens listen for it
 * coming and going.
 */
class HyperDuoApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // The framework hands its service over (again after each death); null means it died.
        FrameworkBridge.INSTANCE.start(this) { service ->
            xposedService = service
            // Writes made while no service was bound reached only the local store: send them all.
            if (service != null) SettingsRepository(this).syncAllToFramework()
            listeners.forEach { it(service) }
        }
    }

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
