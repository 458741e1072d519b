/*
 * Runs a product search screen: the search bar, end-of-list scrolling, the barcode button and the
 * photo search button pass user actions to SearchViewModel, and the view model's LiveData streams
 * drive the result list, progress indicator, button visibility and recommendations view. A barcode
 * scan started with request code 1056 comes back through onActivityResult and is handed to
 * viewModel.barcodeCaptured. Product details opened with request code 42 lead to the cart when
 * they finish with RESULT_OK.
 */
package co.belvirex.app.search.modules.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.belvirex.app.models.ProductWithIntentParams
import co.belvirex.app.modules.base.BaseToolbarActivity
import co.belvirex.app.search.databinding.ActivitySearchBinding
import co.belvirex.app.search.modules.barcodeScanner.BarcodeScannerActivity
import co.belvirex.app.search.modules.photosearch.PhotoSearchActivity
import co.belvirex.app.search.utils.adapters.ProductSearchAdapter
import co.belvirex.app.search.utils.listeners.SearchRecommendationListener
import co.belvirex.app.search.utils.pokos.ProductSearchItem
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.hideKeyboard
import co.belvirex.app.utils.extensions.hideToolbarTitle
import co.belvirex.app.utils.extensions.isVisible
import co.belvirex.app.utils.extensions.endOfListReachedListener
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.extensions.setupToolbar
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.visible
import co.belvirex.app.utils.listeners.ItemsClickListener
import co.belvirex.app.utils.navigation.CartNavigator
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import com.bumptech.glide.Glide

class SearchActivity : BaseToolbarActivity(), ItemsClickListener, SearchRecommendationListener {

    private lateinit var binding: ActivitySearchBinding
    /**
     * Created lazily on first access and scoped to this activity through ViewModelProvider.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }
    private var adapter: ProductSearchAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        // The adapter must exist before setupView runs, because setupView assigns it to the
        // RecyclerView.
        adapter = ProductSearchAdapter(Glide.with(this), this)

        setContentView(binding.root)

        setupView()
        setupRecyclerViewScrollBottomTrigger()

        // Observers are registered last, so the views and adapter configured above are ready for
        // the first values.
        registerObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored for both request codes, so a cancelled scan
        // or details screen changes nothing.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // 42 is the request code passed in onProductClicked.
            42 -> {
                CartNavigator.openCart(this)
            }
            // 1056 is the request code used in startBarcodeScanner.
            1056 -> {
                // If the intent or its "scannedCode" extra is missing, the method returns without
                // notifying the view model.
                val barcode = data?.getStringExtra("scannedCode") ?: return
                viewModel.barcodeCaptured(barcode)
            }
        }
    }

    override fun onHomeClicked() {
        supportFinishAfterTransition()
    }

    private fun setupRecyclerViewScrollBottomTrigger() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let {
            binding.recyclerView.endOfListReachedListener(
                layoutManager = it,
                listener = viewModel::onEndOfListReached
            )
        }
    }

    private fun setupEditText() = binding.searchBar.setup(
        onSearchChanged = viewModel::onSearchChange,
        onKeyboardSearchButtonClicked = viewModel::onKeyboardSearchButtonClicked,
        onSearchIconClicked = viewModel::onKeyboardSearchButtonClicked
    )

    private fun startBarcodeScanner() {
        startActivityForResult(Intent(this, BarcodeScannerActivity::class.java), 1056)
        overridePendingTransition(co.belvirex.app.R.anim.fade_in, co.belvirex.app.R.anim.fade_out)
    }

    private fun openPhotoSearch() {
        startActivity(Intent(baseContext, PhotoSearchActivity::class.java))
    }

    private fun registerObservers() {
        with(viewModel) {
            setupObserver(productsLiveData to ::setupProductsData)
            setupObserver(progressLiveData to ::onProgressChange)
            setupObserver(showBarcodeScannerLiveData to ::showBarcodeScanner)
            // These bound property references pass each emitted value straight to a setter on the
            // recommendations view.
            setupObserver(showSearchRecommendationsLiveData to binding.searchRecommendationsView::isVisible::set)
            setupObserver(searchRecommendationsTypeLiveData to binding.searchRecommendationsView::recommendationType::set)
            setupObserver(searchRecommendationsLiveData to binding.searchRecommendationsView::searchTerms::set)
            setupObserver(showPhotoSearchLiveData to ::showPhotoSearch)
        }
    }

    private fun setupView() {
        setupToolbar(binding.toolbar)
        hideToolbarTitle()

        binding.recyclerView.adapter = adapter
        binding.barcodeScannerLayout.setSafeOnClickListener { startBarcodeScanner() }

        binding.photoSearchLayout.setSafeOnClickListener { openPhotoSearch() }

        // Passes this activity as the SearchRecommendationListener, so taps on a recommendation
        // reach onSearchRecommendationClicked.
        with(binding.searchRecommendationsView) {
            init(this@SearchActivity)
        }

        // The empty state starts hidden and only appears once an empty product list is emitted.
        binding.searchEmptyStateView.gone()
        setupEditText()
    }

    private fun onProgressChange(inProgress: Boolean) {
        binding.progressIndicator.setVisible(inProgress)
    }

    private fun setupProductsData(products: List<ProductSearchItem>) {
        if (products.isNotEmpty()) {
            binding.searchEmptyStateView.gone()
            binding.recyclerView.visible()

            // Drop recycled views before showing the new results
            binding.recyclerView.recycledViewPool.clear()
            // Uses a safe call because adapter is nullable, although onCreate assigns it before
            // any observer can fire.
            adapter?.setProducts(products)
        } else {
            // An empty list hides the results rather than clearing the adapter, so earlier items
            // stay in the adapter but are not shown.
            binding.recyclerView.gone()
            binding.searchEmptyStateView.visible()
        }
    }

    private fun showBarcodeScanner(show: Boolean?) {
        // A null value is treated as false, which hides the barcode scanner button.
        binding.barcodeScannerLayout.setVisible(show ?: false)
    }

    private fun showPhotoSearch(isVisible: Boolean?) {
        binding.photoSearchLayout.setVisible(isVisible ?: false)
    }

    override fun onProductClicked(productWithIntentParams: ProductWithIntentParams) {
        hideKeyboard()
        with(productWithIntentParams) {
            // Analytics are logged before navigation, using the same product and source that are
            // passed to the details screen.
            AnalyticsHelper.newInstance().logProductSelectedAfterSearch(product, searchTypeFromProductSource)
            ProductDetailsNavigator.openProductDetailsForResult(
                activity = this@SearchActivity,
                productViewSource = source,
                requestCode = 42,
                product = product,
                collectionId = collectionId,
                pageTitle = collectionTitle,
                plusSize = isPlusSize
            )
        }
    }

    override fun onSearchRecommendationClicked(recommendation: String) {
        // Only fills the search bar with the chosen term. Any search that follows depends on how
        // the search bar handles text changes.
        binding.searchBar.text = recommendation
    }
}
