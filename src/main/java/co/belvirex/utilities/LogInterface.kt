/*
 * Declares a four-level logging contract keyed by tag, and each implementation decides where
 * messages go.
 */
package co.belvirex.utilities

@Deprecated(
    message = "Should move to a domain library to remove android dependency",
    replaceWith = ReplaceWith("co.belvirex.<libraryTBD>.<nameOfThisFile>")
)
interface LogInterface {

    fun logDebug(tag: String, message: String)

    fun logInfo(tag: String, message: String)

    fun logWarning(tag: String, message: String)

    /**
     * Only errors take a throwable, and it defaults to null.
     */
    fun logError(tag: String, message: String, throwable: Throwable? = null)
}
