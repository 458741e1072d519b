package co.belvirex.app.modules.base

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.belvirex.app.R
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepositoryInterface

/**
 * A view model of a product's screen that changes wishlists: its loading state, the error that
 * closes the screen, and the words for a wishlist change that failed. (Its subclasses keep their own
 * progressLiveData where they count requests, so this one's loading state has another name.)
 */
abstract class BaseWishlistViewModel(
    private val resourceRepository: ResourceRepositoryInterface
) : ViewModel() {

    /**
     * Kept apart from progressLiveData, which subclasses declare themselves.
     */
    private val _isLoadingLiveData = MutableLiveData(false)
    val isLoadingLiveData: LiveData<Boolean> = _isLoadingLiveData

    /** The string resource of an error after which the screen closes. */
    val errorAndDismissLiveEvent = SingleLiveEvent<Int>()

    /** The message of a wishlist change that failed. */
    val updateWishlistErrorLiveEvent = SingleLiveEvent<String>()

    /**
     * These use postValue, so they may be called off the main thread. If several posts land before
     * the main thread runs, observers see only the last one.
     */
    protected fun showLoading() = _isLoadingLiveData.postValue(true)

    protected fun hideLoading() = _isLoadingLiveData.postValue(false)

    protected fun showErrorAndDismiss(@StringRes message: Int) = errorAndDismissLiveEvent.postValue(message)

    protected fun sendUpdateWishlistErrorEvent(throwable: Throwable) =
        updateWishlistErrorLiveEvent.postValue(getWishlistError(throwable))

    /**
     * The throwable's own message is used when it has one. Only without one does the generic
     * wishlist error string apply.
     */
    protected fun getWishlistError(throwable: Throwable): String =
        throwable.message ?: resourceRepository.getString(R.string.common_update_wish_list_error_dialog_message)
}
