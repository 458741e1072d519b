package co.belvirex.app.account.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.belvirex.app.R
import co.belvirex.app.modules.base.BaseFragment
import co.belvirex.app.utils.customviews.EmptyStateView

/** The user's account; with no sign-in service here, it says that the user is not signed in. */
class AccountFragment : BaseFragment() {
    /**
     * A new EmptyStateView on every call; no layout is inflated and container is not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EmptyStateView(inflater.context).apply { setText(R.string.account_not_signed_in) }
}
