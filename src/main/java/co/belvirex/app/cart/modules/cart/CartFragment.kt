package co.belvirex.app.cart.modules.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.belvirex.app.R
import co.belvirex.app.cart.utils.listeners.CartListener
import co.belvirex.app.modules.base.BaseFragment
import co.belvirex.app.utils.customviews.EmptyStateView

/** The cart. */
class CartFragment : BaseFragment() {

    var listener: CartListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EmptyStateView(inflater.context).apply {
            setText(R.string.cart_empty)
            setOnClickListener { listener?.onContinueShopping() }
        }
}
