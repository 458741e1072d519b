/*
 * Shows an installment provider's text and logo. The tap handler is attached once in init because
 * it doesn't depend on the item, while the text and logo are set on each bind.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockInstallmentProviderBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.InstallmentProviderViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setUrlWithOwner

/** The installment provider's banner; a tap opens its dialog. */
class InstallmentProviderViewHolder(parent: ViewGroup, listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_installment_provider)) {

    private val binding = ItemBlockInstallmentProviderBinding.bind(itemView)

    init {
        // listener is a plain constructor parameter, not a property, so only this lambda holds it.
        binding.installmentPaymentLayout.setOnClickListener { listener.openInstallmentPaymentDialog() }
    }

    override fun setViewItem(item: PDPBlockViewItem?) {
        // Any other item, or null, leaves the previous text and logo in place.
        val provider = item as? InstallmentProviderViewItem ?: return
        binding.installmentPaymentText.text = provider.text
        binding.installmentPaymentLogo.setUrlWithOwner(itemView.context, provider.logoUrl)
    }
}
