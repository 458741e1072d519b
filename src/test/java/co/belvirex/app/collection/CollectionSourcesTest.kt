/*
 * Checks where CollectionRepository takes its filters and sort options from, depending on the
 * integrations StubServices switches on. Integrations are switched on before the activity opens so
 * that it reads them at creation. open and every later step wait with AppLauncher.settle() rather
 * than idle(). The last test calls CollectionRepository.init() directly with no activity.
 */
package co.belvirex.app.collection

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.AppLauncher
import co.belvirex.app.collection.modules.collection.CollectionActivity
import co.belvirex.app.collection.modules.collection.CollectionViewModel
import co.belvirex.app.collection.utils.repositories.collection.CollectionRepository
import co.belvirex.app.models.settings.Filter
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.services.StubServices
import co.belvirex.app.utils.navigation.CollectionNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class CollectionSourcesTest {

    private val services = StubServices()

    @After
    fun stop() = services.close()

    private fun open(collectionId: String): CollectionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectionActivity::class.java)
            .putExtra(CollectionNavigator.EXTRA_COLLECTION_ID, collectionId)
        return Robolectric.buildActivity(CollectionActivity::class.java, intent).setup().get().also { AppLauncher.settle() }
    }


    private fun CollectionActivity.viewModel() = ViewModelProvider(this)[CollectionViewModel::class.java]

    private fun CollectionActivity.titles() = viewModel().productsLiveData.value.orEmpty().map { it.title }

    @Test
    fun withSpotSwitchedOnFiltersNarrowTheCollectionThroughSpot() {
        services.useIntegrations(StubServices.SPOT)
        val tops = open("1002")
        // With Spot on, the filter categories come from it: Color and Size.
        assertEquals(listOf("Color", "Size"), tops.viewModel().filterCategoriesLiveData.value!!.map { it.title })
        // Filtering Color to Red leaves only the red tee of collection 1002.
        tops.viewModel().onFiltersApplied(listOf(FilterCategory("Color", listOf(Filter("Red", null, "Red")))))
        AppLauncher.settle()
        assertEquals(listOf("Classic Red Tee"), tops.titles())
    }

    @Test
    fun withAlgoliaSwitchedOnTheCollectionIsSortedWithTheAlgoliaReplicas() {
        services.useIntegrations(StubServices.ALGOLIA)
        val accessories = open("1004")
        val options = accessories.viewModel().sortOptionsLiveData.value!!
        // With Algolia on, the sort options are its replicas: two options, and the collection
        // opens in the Featured order.
        assertEquals(listOf("Featured", "Price: low to high"), options.map { it.title })
        assertEquals(listOf("Yellow Rain Jacket", "Grey Knit Beanie", "Red Canvas Sneakers", "Black Leather Belt"), accessories.titles())
        // Index 1 is the price, low to high option, which reorders the same four products by
        // price.
        accessories.viewModel().onSortOptionSelected(options[1])
        AppLauncher.settle()
        assertEquals(listOf("Grey Knit Beanie", "Black Leather Belt", "Red Canvas Sneakers", "Yellow Rain Jacket"), accessories.titles())
    }

    @Test
    fun withoutIntegrationsTheCollectionUsesShopifysSortOptions() {
        // Without integrations, init() builds the six Shopify sort options, with Featured first.
        CollectionRepository.init()
        assertEquals("Featured", CollectionRepository.getSortOptions().first().title)
        assertEquals(6, CollectionRepository.getSortOptions().size)
    }
}
