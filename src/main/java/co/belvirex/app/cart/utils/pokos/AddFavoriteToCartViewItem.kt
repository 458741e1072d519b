/*
 * Pairs a favorite product and its variant id with a mutable checked flag.
 */
package co.belvirex.app.cart.utils.pokos

import co.belvirex.app.utils.pokos.ProductWithVariantId

data class AddFavoriteToCartViewItem(val productWithVariantId: ProductWithVariantId, var isChecked: Boolean = false)
