package co.belvirex.app.cart.modules.addfavoritetocart

import co.belvirex.app.modules.quickopenproduct.BaseQuickOpenProductViewModel
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface

/** The variant choice of a favorite for the cart; nothing is stored here. */
class QuickAddFavoriteToCartViewModel(
    cartRepository: CartRepositoryInterface = CartRepository
) : BaseQuickOpenProductViewModel(cartRepository)
