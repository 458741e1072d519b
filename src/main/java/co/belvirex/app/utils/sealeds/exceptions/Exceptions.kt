/*
 * Groups the app's failures into three sealed families, so a catch or a when can match a whole
 * family or a single case: failed asynchronous calls, data that was not found, and wishlist
 * operations. The first family takes an optional message, while the other cases carry a fixed one.
 */
package co.belvirex.app.utils.sealeds.exceptions

/** Failures of asynchronous calls. */
sealed class AsyncException(message: String? = null) : Exception(message) {
    class NullDataException(message: String? = null) : AsyncException(message)
    class CallCanceledException(message: String? = null) : AsyncException(message)
}

/** Data that was looked for and not found. */
sealed class FailedToFindDataException(message: String? = null) : Exception(message) {
    class FailedToFindCollectionException : FailedToFindDataException("Collection not found")
    class FailedToFindProductException : FailedToFindDataException("Product not found")
}

/** Wishlist failures; two of one kind are equal. */
sealed class WishlistException(message: String? = null) : Exception(message) {
    class FetchWishlistException : WishlistException("Could not fetch the wishlist")
    class AddToWishlistException : WishlistException("Could not add to the wishlist")
    class RemoveFromWishlistException : WishlistException("Could not remove from the wishlist")
    class NoVariantsToRemoveFromWishlistException : WishlistException("No variants to remove")

    /**
     * Compares only the runtime class, never the message or the stack trace, and hashCode follows
     * the same rule so equal instances also agree inside sets and maps.
     */
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass
    override fun hashCode() = javaClass.hashCode()
}
