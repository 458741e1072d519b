package co.belvirex.app.utils.repositories.installmentpayments

import co.belvirex.app.utils.pokos.InstallmentPaymentDialogData

/**
 * Banner and dialog data are null exactly when shouldShowInstallmentPay is false.
 */
interface InstallmentPaymentRepositoryInterface {
    /** True when the theme options offer an installment payment provider. */
    fun shouldShowInstallmentPay(): Boolean

    /** The provider's icon URL and the number of installments; null without a provider. */
    fun getInstallmentPaymentBannerInfo(): Pair<String?, Int>?

    fun getInstallmentPaymentDialogData(): InstallmentPaymentDialogData?
}
