/*
 * Models a Samsung Pay payment response read by Gson, with nested 3-D Secure and shipping address
 * objects.
 */
package co.tallato.nycf.payment.samsung

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the "3DS" key explicitly; the other keys match the property names.
 */
data class SamsungPayResponse(
    @SerializedName("3DS")
    val threeDS: ThreeDS?,
    val payment_card_brand: String?,
    val payment_currency_type: String?,
    val payment_last4_dpan: String?,
    val payment_last4_fpan: String?,
    val method: String?,
    val recurring_payment: Boolean?,
    val payment_shipping_address: PaymentShippingAddress?,
    val payment_shipping_method: String?
)
