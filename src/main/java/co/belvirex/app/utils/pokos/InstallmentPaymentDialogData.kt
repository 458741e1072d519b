package co.belvirex.app.utils.pokos

import androidx.annotation.DrawableRes

/** What the installment payment dialog shows: the provider's logo and how paying by installments works. */
data class InstallmentPaymentDialogData(
    @DrawableRes val paymentMethodLogo: Int,
    val paymentMethodName: String?,
    val paymentTitle: String?,
    val paymentDescription: String?,
    val choosePaymentTitle: String?,
    val choosePaymentDescription: String?,
    val howToPayTitle: String?,
    val howToPayDescription: String?,
    val whenToPayTitle: String?,
    val whenToPayDescription: String?
)
