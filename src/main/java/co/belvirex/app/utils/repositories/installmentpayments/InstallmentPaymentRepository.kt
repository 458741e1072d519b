/*
 * Exposes the installment payment provider only when the theme options include one whose enabled
 * flag is set. All three methods derive from the same settings getter, so a missing or disabled
 * provider hides the banner, the banner info and the dialog data together.
 */
package co.belvirex.app.utils.repositories.installmentpayments

import co.belvirex.app.R
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.pokos.InstallmentPaymentDialogData

/** The installment payment provider, as the theme options of the settings give it. */
object InstallmentPaymentRepository : InstallmentPaymentRepositoryInterface {

    /**
     * Re-read from the configuration on each access; a provider that is present but disabled is
     * treated as absent.
     */
    private val settings get() = BelvirexConfiguration.getThemeOptions()?.installmentPayment?.takeIf { it.enabled }

    override fun shouldShowInstallmentPay() = settings != null

    /**
     * The icon URL may be null even when a provider is set; the count is passed through unchanged
     * from the settings.
     */
    override fun getInstallmentPaymentBannerInfo(): Pair<String?, Int>? = settings?.let { it.iconUrl to it.installmentsCount }

    override fun getInstallmentPaymentDialogData(): InstallmentPaymentDialogData? = settings?.run {
        // The icon is always the bundled drawable; every text comes from the settings.
        InstallmentPaymentDialogData(
            R.drawable.ic_installment_provider, providerName, paymentTitle, paymentDescription,
            choosePaymentTitle, choosePaymentDescription, howToPayTitle, howToPayDescription,
            whenToPayTitle, whenToPayDescription
        )
    }
}
