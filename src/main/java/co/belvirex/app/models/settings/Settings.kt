package co.belvirex.app.models.settings

import co.belvirex.app.productdetailsmodels.models.blocks.PDPBlock
import co.belvirex.app.models.settings.integrations.Integration
import com.google.gson.Gson
import com.google.gson.JsonArray

/** The app's settings: theme, dashboard tabs, filters and integrations. */
class Settings(
    val themeOptions: ThemeOptions? = null,
    val menu: List<MenuItem>? = null,
    /** What the collections list shows. */
    val navigationItems: List<NavigationItem>? = null,
    val multiBlocks: List<MultiBlock>? = null,
    val filterCategories: List<FilterCategory>? = null,
    val integrations: JsonArray? = null,
    /** The blocks of the product details screen, in order. */
    val productDetailsBlocks: List<PDPBlock>? = null
) {

    /** The integrations, each as the Integration subclass that its key names. */
    fun getIntegrations(gson: Gson): List<Integration> =
        integrations?.map { element ->
            val key = element.asJsonObject.get("key")?.asString
            // An element without a "key" parses as the base class. asJsonObject throws if an
            // element is not a JSON object.
            gson.fromJson(element, IntegrationType.classFor(key))
        }.orEmpty()
}

/** A dashboard tab: its name and its blocks. */
class MultiBlock(
    val name: String? = null,
    val blocks: List<SettingsBlock>? = null
)
