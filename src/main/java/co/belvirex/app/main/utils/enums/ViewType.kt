/*
 * Maps menu destinations to screen kinds and to ready-built fragments for hosting code. The
 * companion functions do not read the enum's own constants; they switch only on the
 * MenuDestination passed in. Every call to getFragment builds a new fragment, so hosts should not
 * expect a shared instance.
 */
package co.belvirex.app.main.utils.enums

import co.belvirex.app.account.modules.AccountFragment
import co.belvirex.app.cart.modules.cart.CartFragment
import co.belvirex.app.cart.utils.listeners.CartListener
import co.belvirex.app.collectionlist.CollectionListFragment
import co.belvirex.app.main.dashboard.DashboardFragment
import co.belvirex.app.main.utils.MenuDestination
import co.belvirex.app.modules.base.BaseFragment
import co.belvirex.app.notifications.modules.NotificationsFragment
import co.belvirex.app.order.MyOrdersFragment
import co.belvirex.app.storeLocator.models.StoresViewMode
import co.belvirex.app.storeLocator.modules.StoreLocatorFragment
import co.belvirex.app.storeLocator.utils.listeners.StoreLocatorListener

/**
 * This enum has several dependencies on dfms, and needs to be replaced with another implementation
 */
@Deprecated(
    message = "Needs to be refactored to remove direct dependencies on DFMs",
    replaceWith = ReplaceWith(
        expression = "TBD"
    )
)
enum class ViewType {

    COLLECTION,
    FRAGMENT,
    INSTALL,
    KUSTOMER,
    REFERRAL,
    WEBVIEW,
    WISH_LIST;

    companion object {

        /**
         * Several destinations share a kind through the else branch. For example, CART and ORDERS
         * both yield DEFAULT, while CONTACT_SHARING maps to REFERRAL and SIDE_MENU to DASHBOARD.
         */
        fun getFragmentType(menuDestination: MenuDestination): FragmentType =
            when (menuDestination) {
                MenuDestination.COLLECTIONS -> FragmentType.COLLECTIONS
                MenuDestination.CONTACT_SHARING -> FragmentType.REFERRAL
                MenuDestination.MY_ACCOUNT -> FragmentType.ACCOUNT
                MenuDestination.SIDE_MENU -> FragmentType.DASHBOARD
                else -> FragmentType.DEFAULT
            }

        /**
         * Both listeners must be supplied even though only CART and LOCATIONS use them. Any
         * destination without a branch, such as CONTACT_SHARING, returns null, so callers must
         * handle a missing fragment.
         */
        fun getFragment(menuDestination: MenuDestination, cartListener: CartListener, storeListener: StoreLocatorListener): BaseFragment? =
            when (menuDestination) {
                MenuDestination.CART -> {
                    // The listener is set on the new instance before it is returned, so the host
                    // receives cart events from the first use.
                    CartFragment().apply {
                        listener = cartListener
                    }
                }
                MenuDestination.COLLECTIONS -> CollectionListFragment()
                // The store locator always opens in ALL_STORES mode here.
                MenuDestination.LOCATIONS -> StoreLocatorFragment.newInstance(StoresViewMode.ALL_STORES).apply {
                    listener = storeListener
                }
                MenuDestination.MY_ACCOUNT -> AccountFragment()
                MenuDestination.NOTIFICATIONS -> NotificationsFragment()
                MenuDestination.ORDERS -> MyOrdersFragment()
                MenuDestination.SIDE_MENU -> DashboardFragment()
                else -> null
            }
    }
}
