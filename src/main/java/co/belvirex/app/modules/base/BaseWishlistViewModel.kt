package co.belvirex.app.modules.base

import co.belvirex.app.R
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepositoryInterface

/** A view model that changes wishlists, and tells its screen in words when that fails. */
abstract class BaseWishlistViewModel(
    private val resourceRepository: ResourceRepositoryInterface
) : BaseViewModel() {

    /** The message of a wishlist change that failed. */
    val updateWishlistErrorLiveEvent = SingleLiveEvent<String>()

    protected fun sendUpdateWishlistErrorEvent(throwable: Throwable) =
        updateWishlistErrorLiveEvent.postValue(getWishlistError(throwable))

    protected fun getWishlistError(throwable: Throwable): String =
        throwable.message ?: resourceRepository.getString(R.string.common_update_wish_list_error_dialog_message)
}
