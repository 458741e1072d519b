package co.belvirex.app.utils.pokos

/** A price to show, with the price before a sale when there is one. */
data class ItemPrice(val price: String, val compareAtPrice: String?)

/** A label the product's tags ask for ("label:..."), shown over its images. */
data class ProductTagData(val text: String)
