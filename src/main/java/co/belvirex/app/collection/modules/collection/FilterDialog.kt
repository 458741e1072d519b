/*
 * A bottom sheet listing the offered filter categories, each with its own grid of filter cards.
 * Choices are kept in a map from category title to chosen filter values, seeded from the current
 * choice; tapping a card toggles its value there and redraws that card. When the sheet is
 * dismissed, the offered categories are rebuilt keeping only chosen filters and handed to onApply,
 * which runs on every dismissal, even when nothing changed.
 */
package co.belvirex.app.collection.modules.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.R
import co.belvirex.app.collection.databinding.FilterLayoutBinding
import co.belvirex.app.collection.databinding.ViewHolderFilterBinding
import co.belvirex.app.collection.databinding.ViewHolderFilterCategoryBinding
import co.belvirex.app.models.settings.Filter
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The filters offered for a collection, by category; a tap chooses or drops a filter, and the
 * choice is applied when the sheet closes.
 */
class FilterDialog(
    context: Context,
    private val categories: List<FilterCategory>,
    chosen: List<FilterCategory>,
    private val onApply: (List<FilterCategory>) -> Unit
) : BottomSheetDialog(context) {

    /**
     * Keyed by title and value rather than by object, so choices match the offered filters even
     * when the chosen list holds other instances.
     */
    private val selected = chosen.associate { category -> category.title to category.filters.map { it.value }.toMutableSet() }.toMutableMap()

    init {
        val binding = FilterLayoutBinding.inflate(LayoutInflater.from(context))
        binding.progressBar.gone()
        binding.recyclerView.adapter = CategoriesAdapter()
        setContentView(binding.root)
        setOnDismissListener {
            // Every offered category is returned, with an empty filter list where nothing is
            // chosen; values chosen earlier but no longer offered are dropped.
            onApply(categories.map { category ->
                FilterCategory(category.title, category.filters.filter { it.value in selected[category.title].orEmpty() })
            })
        }
    }

    /** Chooses the filter, or drops it when it was chosen. */
    fun toggle(category: FilterCategory, filter: Filter) {
        val values = selected.getOrPut(category.title) { mutableSetOf() }
        // remove returns false when the value was absent, so one call both drops a chosen value
        // and adds a missing one; getOrPut above makes the set for a category with no choice yet.
        if (!values.remove(filter.value)) values.add(filter.value)
    }

    private inner class CategoriesAdapter : RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {
        inner class CategoryViewHolder(val binding: ViewHolderFilterCategoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CategoryViewHolder(ViewHolderFilterCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val category = categories[position]
            holder.binding.categoryTitle.text = category.title
            /**
             * Each category row gets a new inner adapter on every bind; choices live in selected,
             * so nothing is lost.
             */
            holder.binding.recyclerView.adapter = FiltersAdapter(category)
        }

        override fun getItemCount() = categories.size
    }

    private inner class FiltersAdapter(private val category: FilterCategory) :
        RecyclerView.Adapter<FiltersAdapter.FilterViewHolder>() {
        inner class FilterViewHolder(val binding: ViewHolderFilterBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FilterViewHolder(ViewHolderFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
            val filter = category.filters[position]
            holder.binding.filterTitle.text = filter.name
            val chosen = filter.value in selected[category.title].orEmpty()
            holder.binding.cardView.isChecked = chosen
            /**
             * A chosen card gets a thicker accent stroke, 4 against 1.
             */
            holder.binding.cardView.strokeWidth = if (chosen) 4 else 1
            holder.binding.cardView.strokeColor = ContextCompat.getColor(context, if (chosen) R.color.colorAccent else R.color.placeholder)
            holder.binding.root.setSafeOnClickListener {
                toggle(category, filter)
                // Only the tapped card is redrawn, using the holder's position at tap time.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }

        override fun getItemCount() = category.filters.size
    }
}
