package co.belvirex.app.productdetails.utils.pokos

/** The installment banner of a product: the provider's icon and in how many installments it is paid. */
data class InstallmentPaymentViewData(
    val installmentPaymentMethodIconUrl: String?,
    val installmentsCount: Int
)
