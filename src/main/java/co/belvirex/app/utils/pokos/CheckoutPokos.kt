package co.belvirex.app.utils.pokos

/** A payment card as the shopper typed it. */
data class CreditCard(
    val number: String,
    val name: String,
    val expiryMonth: String,
    val expiryYear: String,
    val verificationCode: String
)

/** Whether a shipping field's value is accepted, with the message to show when not. */
data class ShippingFieldValidation(val isValid: Boolean, val message: String? = null)
