package co.belvirex.utilities

import android.util.Log

/** Writes the app's log lines to Android's log, each under its caller's tag. */
object Logger : LogInterface {

    /** The tag of any object: its class's simple name. */
    val Any.TAG: String
        /**
         * JvmName keeps this getter from clashing with getTAG(Any) on the JVM.
         */
        @JvmName("tagOf") get() = getTAG(this)

    /**
     * Anonymous classes have an empty simple name, so the full class name is used.
     */
    fun getTAG(any: Any): String = any.javaClass.simpleName.ifEmpty { any.javaClass.name }

    override fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
