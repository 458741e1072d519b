/*
 * Shows the user's wishlists in a list and turns taps on them into navigation or a delete prompt.
 * Row taps from the adapter and the toolbar's create item go to the view model, which publishes
 * events back through LiveData. Observers wired in onCreateView react to those events by
 * navigating with WishlistSelectionFragmentDirections or by opening a confirmation dialog. A
 * progress stream toggles a loading indicator, and the list is fetched again on every resume.
 */
package co.belvirex.app.wishlists.wishlistSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.belvirex.app.modules.base.BaseFragmentBinding
import co.belvirex.app.utils.extensions.setThemeIconColor
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.extensions.setupSingleEventObserver
import co.belvirex.app.utils.helpers.DialogHelper
import co.belvirex.app.wishlists.R
import co.belvirex.app.wishlists.databinding.FragmentWishlistSelectionBinding
import co.belvirex.app.wishlists.wishlistSelection.adapters.WishlistSelectionAdapter
import co.belvirex.app.wishlists.wishlistSelection.listeners.WishlistSelectionClickListener
import co.belvirex.datamodel.models.wishlist.Wishlist

class WishlistSelectionFragment : BaseFragmentBinding<FragmentWishlistSelectionBinding>(),
    WishlistSelectionClickListener {

    /**
     * Created on first access and scoped to this fragment, so the same instance is reused for the
     * fragment's lifetime, including across configuration changes.
     */
    private val wishlistSelectionViewModel by lazy {
        ViewModelProvider(this).get(WishlistSelectionViewModel::class.java)
    }

    /**
     * Takes this fragment as its click listener, so row taps arrive in onWishlistClicked,
     * onItemEditClicked and onItemDeleteClicked.
     */
    private val wishlistSelectionAdapter: WishlistSelectionAdapter = WishlistSelectionAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // Must be inflated before setupObservers and setupViews run, because both read binding.
        _binding = FragmentWishlistSelectionBinding.inflate(inflater, container, false)

        setupObservers()
        setupViews()

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_my_wishlists, menu)
        menu.setThemeIconColor()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the create button is consumed here by returning true; any other item falls through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.createWishlistBtn -> {
                wishlistSelectionViewModel.onCreateWishlistClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Fetching on each resume rather than once means the list reloads when the user comes back
        // from the details or edit screens.
        wishlistSelectionViewModel.fetchWishlists()
        super.onResume()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so detaching it stops the
        // adapter from keeping the destroyed RecyclerView referenced.
        binding.wishlistSelectionRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onWishlistClicked(wishlist: Wishlist) {
        wishlistSelectionViewModel.onWishlistClicked(wishlist)
    }

    override fun onItemEditClicked(wishlist: Wishlist) {
        wishlistSelectionViewModel.onEditWishlistClicked(wishlist)
    }

    override fun onItemDeleteClicked(wishlist: Wishlist) {
        wishlistSelectionViewModel.onDeleteWishlistClicked(wishlist)
    }

    private fun setupViews() {
        with(binding.wishlistSelectionRecyclerView) {
            // getDimension returns pixels as a float and toInt truncates, so a value of 12.75
            // becomes an offset of 12.
            offsetChildrenVertical(resources.getDimension(R.dimen.wishlist_selection_margin).toInt())
            adapter = wishlistSelectionAdapter
        }
    }

    private fun setupObservers() {
        wishlistSelectionViewModel.run {
            setupObserver(progressLiveData to ::progressObserver)
            // Each emitted list is passed straight to the adapter's submit.
            setupObserver(userWishlistsLiveData to wishlistSelectionAdapter::submit)
            setupObserver(wishlistClickedSingleEvent to ::wishlistClickedObserver)
            setupObserver(editWishlistClickedSingleEvent to ::editWishlistClickedObserver)
            setupObserver(deleteWishlistClickedSingleEvent to ::deleteWishlistClickedObserver)
            setupSingleEventObserver(createWishlistClickedSingleEvent to ::createWishlistClickedObserver)
        }
    }

    /**
     * LiveData observers
     */
    private fun progressObserver(isLoading: Boolean) {
        binding.progressIndicator.setVisible(isLoading)
    }

    private fun wishlistClickedObserver(wishlist: Wishlist) {
        findNavController().navigate(
            WishlistSelectionFragmentDirections.actionWishlistDetails(wishlist.listId)
        )
    }

    /**
     * Has no payload, so it navigates to the edit action without an id.
     */
    private fun createWishlistClickedObserver() = Unit.let {
        findNavController().navigate(
            WishlistSelectionFragmentDirections.actionWishlistEdit()
        )
    }

    private fun editWishlistClickedObserver(wishlist: Wishlist) {
        findNavController().navigate(
            WishlistSelectionFragmentDirections.actionWishlistEdit(
                wishlist.listId
            )
        )
    }

    private fun deleteWishlistClickedObserver(wishlist: Wishlist) {
        showDeleteListDialog(wishlist)
    }

    /**
     * The wishlist is deleted only from the positive button; cancelling or dismissing the dialog
     * leaves it untouched.
     */
    private fun showDeleteListDialog(wishlist: Wishlist): Boolean {
        DialogHelper.showAlertDialog(
            requireContext(),
            getString(co.belvirex.app.R.string.wishlist_delete),
            getString(co.belvirex.app.R.string.wishlist_favorite_confirm_delete_message),
            co.belvirex.app.R.string.wishlist_delete_button_text,
            co.belvirex.app.R.string.common_cancel,
            positiveListener = { wishlistSelectionViewModel.onConfirmDeleteListClicked(wishlist) },
            isCancelable = true
        )
        return true
    }
}
