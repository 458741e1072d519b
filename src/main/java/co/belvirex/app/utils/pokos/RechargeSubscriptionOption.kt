package co.belvirex.app.utils.pokos

/** One purchase choice of a subscription product: its purchase type and, for a subscription, its interval. */
data class RechargeSubscriptionOption(val purchaseType: String?, val orderInterval: String?)
