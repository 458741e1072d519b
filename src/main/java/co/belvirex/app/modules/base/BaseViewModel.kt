package co.belvirex.app.modules.base

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.belvirex.app.utils.helpers.SingleLiveEvent

/** A view model with the loading state and the error events its screen shows. */
abstract class BaseViewModel : ViewModel() {

    private val _progressLiveData = MutableLiveData(false)
    val progressLiveData: LiveData<Boolean> = _progressLiveData

    /** The string resource of an error to show once. */
    val errorLiveEvent = SingleLiveEvent<Int>()

    /**
     * These use postValue, so they may be called from any thread. Observers get the value later,
     * on the main thread.
     */
    protected fun showLoading() = _progressLiveData.postValue(true)

    protected fun hideLoading() = _progressLiveData.postValue(false)

    protected fun showError(@StringRes message: Int) = errorLiveEvent.postValue(message)
}
