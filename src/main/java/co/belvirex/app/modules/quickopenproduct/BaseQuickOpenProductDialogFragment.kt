/*
 * Builds a bottom sheet in code that shows one product, its option lists and a done button, with a
 * progress bar above them that starts hidden. The options list's adapter takes each list posted to
 * the view model's productOptionsLiveData, and the title and price follow productLiveData. A
 * subclass supplies the view model, which must be usable by onCreateView. It also fills in
 * setupView and processArguments, which onViewCreated calls before and after it starts observing
 * the product.
 */
package co.belvirex.app.modules.quickopenproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.utils.adapters.BaseQuickOpenProductOptionAdapter
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.helpers.PriceHelper
import co.belvirex.app.utils.extensions.shopify.firstVariant
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.shopify.buy3.Storefront

/**
 * A bottom sheet that shows one product with its options, to choose a variant; subclasses give the
 * view model, read their arguments and set what the done button does.
 */
abstract class BaseQuickOpenProductDialogFragment : BottomSheetDialogFragment() {

    abstract val viewModel: BaseQuickOpenProductViewModel

    /** The sheet's views: the progress bar, and the product with its options shown in turn with it. */
    class Views(val dialogProgressBar: ProgressBar, val itemDetailsLayout: LinearLayout)

    /**
     * Set in onCreateView; a subclass that reads these or doneButton earlier gets an
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: Views
    protected lateinit var doneButton: Button
    private lateinit var titleTextView: TextView
    private lateinit var priceTextView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        titleTextView = TextView(context).apply { textSize = 18f }
        priceTextView = TextView(context)
        val options = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Each list the view model publishes replaces the adapter's, so the options redraw
            // after every change of the chosen values.
            adapter = BaseQuickOpenProductOptionAdapter(viewModel).also { adapter ->
                setupObserver(viewModel.productOptionsLiveData to adapter::setProductOptions)
            }
        }
        doneButton = Button(context)
        val details = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleTextView)
            addView(priceTextView)
            addView(options)
            addView(doneButton)
        }
        binding = Views(ProgressBar(context).apply { visibility = View.GONE }, details)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // These paddings are in pixels, not dp.
            setPadding(32, 32, 32, 32)
            addView(binding.dialogProgressBar)
            addView(details)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObserver(viewModel.productLiveData to ::showProduct)
        // Runs last, once the views exist and the product observer is in place, so whatever the
        // arguments make the view model post reaches the sheet.
        processArguments()
    }

    open fun processArguments() {}

    open fun setupView() {}

    private fun showProduct(product: Storefront.Product) {
        titleTextView.text = product.title
        // The price shown is the first variant's, whichever variant is chosen in the options.
        priceTextView.text = PriceHelper.formatPrice(product.firstVariant?.price)
    }
}
