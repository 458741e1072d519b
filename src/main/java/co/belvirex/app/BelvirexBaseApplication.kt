package co.belvirex.app

import android.app.Application

/**
 * The app's Application: the one instance is reachable through getInstance() for code that has
 * no context of its own.
 */
open class BelvirexBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: BelvirexBaseApplication

        @JvmStatic
        fun getInstance(): BelvirexBaseApplication = instance
    }
}
