package co.belvirex.app

import android.app.Application
import co.belvirex.app.utils.BelvirexConfiguration

/**
 * The app's Application: loads the settings at start; the one instance is reachable through
 * getInstance() for code that has no context of its own.
 */
open class BelvirexBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before load() runs, so getInstance() already returns this instance while the
        // settings load.
        instance = this
        BelvirexConfiguration.load(this)
    }

    companion object {
        /**
         * Reading it before onCreate has run throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: BelvirexBaseApplication

        @JvmStatic
        fun getInstance(): BelvirexBaseApplication = instance
    }
}
