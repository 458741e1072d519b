package co.belvirex.app.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.belvirex.app.R
import co.belvirex.app.modules.base.BaseFragment
import co.belvirex.app.utils.customviews.EmptyStateView

/** The user's orders; orders belong to a signed-in account, so there are none here. */
class MyOrdersFragment : BaseFragment() {
    /**
     * Built in code without a binding, so there is no view to clear in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EmptyStateView(inflater.context).apply { setText(R.string.orders_empty) }
}
