/*
 * Creates a checkout with no cart by passing null to CheckoutRepository.createCheckout.
 */
package co.belvirex.app.utils.repositories.checkout

suspend fun createCheckoutWithoutCart() = CheckoutRepository.createCheckout(null)
