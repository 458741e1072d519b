/*
 * Shows one collection's products in a two-column grid with a sort spinner and a filter button,
 * all driven by CollectionViewModel. Observers are wired first, and the view model is started last
 * with the collection or id from the intent, so the first results reach views that are ready.
 * Scrolling to the end asks for the next page, and taps open product details tagged with the
 * collection.
 */
package co.belvirex.app.collection.modules.collection

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import co.belvirex.app.collection.databinding.ActivityCollectionBinding
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.modules.base.BaseToolbarActivity
import co.belvirex.app.utils.adapters.ProductsGridAdapter
import co.belvirex.app.utils.extensions.endOfListReachedListener
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.extensions.setupToolbar
import co.belvirex.app.utils.listeners.SimpleOnItemSelectedListener
import co.belvirex.app.utils.navigation.CollectionNavigator
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import com.belvirex.tracker.events.ProductViewSource
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront

/** A collection's products in a grid, with its sort options and filters. */
class CollectionActivity : BaseToolbarActivity() {

    private lateinit var binding: ActivityCollectionBinding
    private val viewModel by lazy { ViewModelProvider(this)[CollectionViewModel::class.java] }
    private lateinit var adapter: ProductsGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar)
        // The title from the intent wins; when it is null or empty, the collection's own title
        // fills it in later.
        title = intent.getStringExtra(CollectionNavigator.EXTRA_TITLE)

        adapter = ProductsGridAdapter(Glide.with(this)) { product ->
            val collection = viewModel.collectionLiveData.value
            ProductDetailsNavigator.openProductDetails(this, ProductViewSource.collection_grid, product,
                collectionId = collection?.id?.toString(), pageTitle = collection?.title)
        }
        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The grid's own layout manager is passed so the listener can tell when the last rows are
        // shown.
        binding.recyclerView.endOfListReachedListener(layoutManager, viewModel::onEndOfListReached)
        binding.filterBy.setSafeOnClickListener { showFilters() }

        setupObserver(viewModel.productsLiveData to { products: List<Storefront.Product> -> adapter.products = products })
        setupObserver(viewModel.loadingLiveData to binding.progressIndicator::setVisible)
        setupObserver(viewModel.errorLiveData to { failed: Boolean ->
            binding.errorState.setVisible(failed)
            // The error state and the grid swap, so a failed load hides earlier products until the
            // next load clears the flag.
            binding.recyclerView.setVisible(!failed)
        })
        setupObserver(viewModel.collectionLiveData to { collection: Storefront.Collection ->
            if (title.isNullOrEmpty()) title = collection.title
        })
        setupObserver(viewModel.filterCategoriesLiveData to { categories: List<FilterCategory> ->
            binding.filterBy.setVisible(categories.isNotEmpty())
        })
        // Reads sortOptionsLiveData once; the view model fills it in its init block, so the
        // options are already there.
        setupSortOptions()

        viewModel.init(
            intent.getSerializableExtra(CollectionNavigator.EXTRA_COLLECTION) as? Storefront.Collection,
            intent.getStringExtra(CollectionNavigator.EXTRA_COLLECTION_ID)
        )
    }

    private fun setupSortOptions() {
        val options = viewModel.sortOptionsLiveData.value.orEmpty()
        binding.sortBySpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, options.map { it.title })
        // The spinner reports its first item once it is laid out; the view model ignores a choice
        // equal to the current option, which starts as the first one.
        binding.sortBySpinner.onItemSelectedListener = SimpleOnItemSelectedListener { position, _ ->
            options.getOrNull(position)?.let(viewModel::onSortOptionSelected)
        }
    }

    private fun showFilters() {
        // Passes all offered categories and the ones chosen now, so the sheet opens with the
        // current choice checked.
        FilterDialog(this, viewModel.filterCategoriesLiveData.value.orEmpty(),
            viewModel.filterQueryLiveData.value?.filterCategories.orEmpty(), viewModel::onFiltersApplied).show()
    }
}
