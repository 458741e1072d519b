/*
 * Runs a photo search by bytes or by image URL through PhotoSearchRepository and publishes the
 * results as LiveData. When objects are found, the first is selected at once, which fetches its
 * offers. Any failure clears loading and raises errorLiveData.
 */
package co.belvirex.app.search.modules.photosearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.belvirex.app.models.syte.Ad
import co.belvirex.app.search.utils.repositories.photosearch.PhotoSearchRepository
import co.belvirex.app.search.utils.repositories.photosearch.PhotoSearchRepositoryInterface
import co.belvirex.app.utils.pokos.viewobjects.PhotoSearchProduct

/** The objects found in a photo, the one chosen (the first at first) and the products offered for it. */
class PhotoSearchResultsViewModel : ViewModel() {

    private val photoSearchRepository: PhotoSearchRepositoryInterface = PhotoSearchRepository

    val loadingLiveData = MutableLiveData(false)
    val objectsLiveData = MutableLiveData<List<PhotoSearchProduct>>()
    val selectedLiveData = MutableLiveData<PhotoSearchProduct>()
    val adsLiveData = MutableLiveData<List<Ad>>()
    val errorLiveData = MutableLiveData(false)

    fun search(photo: ByteArray) {
        // Set with value, so search must be called on the main thread. The repository callbacks
        // use postValue, which works from any thread.
        loadingLiveData.value = true
        photoSearchRepository.getProductsWithImageByteArray(photo, ::onObjectsFound, ::onError)
    }

    fun search(imageUrl: String) {
        loadingLiveData.value = true
        photoSearchRepository.getProductsWithImageUrl(imageUrl, ::onObjectsFound, ::onError)
    }

    fun select(found: PhotoSearchProduct) {
        selectedLiveData.postValue(found)
        loadingLiveData.postValue(true)
        photoSearchRepository.getOffers(found, { ads ->
            loadingLiveData.postValue(false)
            adsLiveData.postValue(ads)
        }, ::onError)
    }

    private fun onObjectsFound(objects: List<PhotoSearchProduct>) {
        loadingLiveData.postValue(false)
        objectsLiveData.postValue(objects)
        // Loading was posted false just above, but select posts true again, so it stays on while
        // the first object's offers load.
        objects.firstOrNull()?.let(::select)
    }

    private fun onError(error: Throwable) {
        loadingLiveData.postValue(false)
        errorLiveData.postValue(true)
    }
}
