/*
 * Shows a name field that creates a wishlist or, when the wishlist_id argument names an existing
 * list, renames that list. The title and the initial text depend on which case applies. A counter
 * under the field tracks the name's length against a 30-character limit. Saving trims and shortens
 * the name, ignores an empty result, writes it through the wishlist repository and then leaves the
 * screen.
 */
package co.belvirex.app.wishlists.naming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.belvirex.app.R
import co.belvirex.app.modules.base.BaseFragmentBinding
import co.belvirex.app.utils.extensions.afterTextChanged
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.app.wishlists.databinding.FragmentWishlistNamingBinding
import co.belvirex.utilities.extensions.navigation.navigateUpOrFinish

/** Names a new wishlist, or with "wishlist_id", renames that one. */
class WishlistNamingFragment : BaseFragmentBinding<FragmentWishlistNamingBinding>() {

    private companion object {
        /**
         * Applied only when saving; the field accepts longer text, so a 35-character name is saved
         * as its first 30 characters.
         */
        const val MAX_NAME_LENGTH = 30
    }

    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWishlistNamingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listId = arguments?.getString("wishlist_id")
        // An id that matches no list is handled as a new list, not a rename.
        val wishlist = listId?.let(wishlistRepository::getWishlist)
        binding.progressIndicator.gone()
        binding.namingInputTitleTV.setText(if (wishlist == null) R.string.wishlist_create else R.string.wishlist_rename)
        binding.listNamingEditText.setText(wishlist?.listName.orEmpty())
        binding.listNamingEditText.afterTextChanged(::showLength)
        // The listener was added after the text was set above, so the counter is filled once here
        // by hand.
        showLength(wishlist?.listName.orEmpty())
        binding.updateWishlistNameBtn.setSafeOnClickListener {
            // Trimming comes before shortening, so surrounding spaces do not use up the limit: "
            // Summer  " is saved as "Summer".
            val name = binding.listNamingEditText.text.toString().trim().take(MAX_NAME_LENGTH)
            // A blank name keeps the user on this screen without saving anything.
            if (name.isEmpty()) return@setSafeOnClickListener
            // A new list becomes the selected one, so the wishlist selector returns to it.
            if (wishlist == null) wishlistRepository.selectedWishlist = wishlistRepository.createWishlist(name) else wishlistRepository.renameWishlist(wishlist.listId, name)
            // Goes back, or finishes the activity when the graph has no earlier destination.
            findNavController().navigateUpOrFinish(requireActivity())
        }
    }

    private fun showLength(name: String) {
        binding.maxCharacterTV.text = getString(R.string.wishlist_name_length, name.length, MAX_NAME_LENGTH)
    }
}
