package co.belvirex.app.models.promobanner

/** A promotion banner: its title, shown on the products tagged with tag. */
data class PromoBannerConfig(val tag: String? = null, val title: String? = null)
