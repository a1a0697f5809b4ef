/*
 * Pairs a nullable Shipping value with a nullable email string.
 */
package co.tallato.nycf.payment.samsung

data class PaymentShippingAddress(
    val shipping: Shipping?,
    val email: String?
)
