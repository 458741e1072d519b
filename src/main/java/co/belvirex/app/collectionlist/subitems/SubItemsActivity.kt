/*
 * Reads a navigation item and a title from its intent extras and lists the item's sub items. A tap
 * either starts another SubItemsActivity one level deeper or opens the collection screen. Levels
 * stack as activities, one per depth. Everything comes from the intent, so nothing loads and the
 * progress indicator is hidden at once.
 */
package co.belvirex.app.collectionlist.subitems

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.collectionlist.R
import co.belvirex.app.collectionlist.databinding.ActivitySubitemsBinding
import co.belvirex.app.collectionlist.databinding.ItemSubItemCollectionBinding
import co.belvirex.app.models.settings.NavigationItem
import co.belvirex.app.modules.base.BaseToolbarActivity
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setupToolbar
import co.belvirex.app.utils.navigation.CollectionNavigator
import com.belvirex.tracker.events.CollectionViewSource

/**
 * The sub items of a navigation item ("navigationItem"), under its title ("title"): one with sub
 * items of its own opens them, one without opens its collection.
 */
class SubItemsActivity : BaseToolbarActivity() {

    private lateinit var binding: ActivitySubitemsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubitemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar)
        title = intent.getStringExtra("title")
        binding.progressIndicator.gone()
        // A missing extra, or one of another type, leaves the list empty instead of failing.
        val navigationItem = intent.getSerializableExtra("navigationItem") as? NavigationItem
        binding.recyclerView.adapter = SubItemsAdapter(navigationItem?.subItems.orEmpty())
    }

    private fun open(item: NavigationItem) {
        // A null sub item list and an empty one both count as a leaf, which opens a collection.
        // The nested level uses the same two extra keys that onCreate reads.
        val intent = if (!item.subItems.isNullOrEmpty()) {
            Intent(this, SubItemsActivity::class.java)
                .putExtra("navigationItem", item)
                .putExtra("title", item.title)
        } else {
            // The leaf's collection id goes as a string, or null when the item has none. Only the
            // id is passed, not a collection object.
            CollectionNavigator.getCollectionActivityIntent(packageName, CollectionViewSource.collections_list,
                item.title, collectionId = item.collectionId?.toString())
        }
        startActivity(intent)
    }

    private inner class SubItemsAdapter(private val items: List<NavigationItem>) :
        RecyclerView.Adapter<SubItemsAdapter.SubItemViewHolder>() {

        inner class SubItemViewHolder(val binding: ItemSubItemCollectionBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Inflates item_sub_item_collection through the inflate extension and then binds it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SubItemViewHolder(ItemSubItemCollectionBinding.bind(parent.inflate(R.layout.item_sub_item_collection)))

        override fun onBindViewHolder(holder: SubItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.itemTitle.text = item.title
            /**
             * The item is captured at each bind, so a recycled holder opens the item it currently
             * shows.
             */
            holder.binding.root.setSafeOnClickListener { open(item) }
        }

        override fun getItemCount() = items.size
    }
}
