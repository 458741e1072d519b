package co.belvirex.app.models.settings

/** The installment payment provider of the theme options, and the texts of its dialog. */
class InstallmentPaymentSettings(
    val enabled: Boolean = false,
    val providerName: String? = null,
    val iconUrl: String? = null,
    val installmentsCount: Int = 4,
    val paymentTitle: String? = null,
    val paymentDescription: String? = null,
    val choosePaymentTitle: String? = null,
    val choosePaymentDescription: String? = null,
    val howToPayTitle: String? = null,
    val howToPayDescription: String? = null,
    val whenToPayTitle: String? = null,
    val whenToPayDescription: String? = null
)
