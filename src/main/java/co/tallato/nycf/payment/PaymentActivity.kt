package co.tallato.nycf.payment

import android.view.View
import co.tallato.nycf.payment.cashapp.CashAppPayHandler
import co.tallato.nycf.payment.paypal.PayPalHandler
import co.tallato.nycf.payment.samsung.SamsungPayHandler
import com.braintreepayments.api.PayPalAccountNonce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class PaymentActivity: Hilt_PaymentActivity() {

    /**
     * Each handler is set only when initPaymentSources gets its view; until then, reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var payPalHandler: PayPalHandler
    private lateinit var samsungPayHandler: SamsungPayHandler
    private lateinit var cashAppPayHandler: CashAppPayHandler

    /**
     * Initialize supported payment handlers. All payment views passed in are optional.
     *
     * @param payPalPaymentView optional view that PayPal will use when adding it as a payment
     *                          source
     * @param samsungPaymentView optional view that Samsung will use when adding it as a payment
     *                           source
     * @param cashAppPaymentView optional view that CashApp will use when adding it as a payment
     *                           source
     */
    fun initPaymentSources(payPalPaymentView: View? = null, samsungPaymentView: View? = null,
                           cashAppPaymentView: View? = null) {
        if (payPalPaymentView != null) {
            // The first callback reports the result and the second asks the subclass to prepare
            // this provider. PayPal and Samsung Pay pass null as the extra parameter.
            payPalHandler = PayPalHandler(this, { nonce: PayPalAccountNonce ->
                onPaymentComplete(PaymentSource.PayPal, nonce.string, null)
            }, {
                prepareForPayment(PaymentSource.PayPal)
            }).apply { configure(payPalPaymentView) }
        }
        if (samsungPaymentView != null) {
            samsungPayHandler = SamsungPayHandler(this, { nonce: String ->
                onPaymentComplete(PaymentSource.SamsungPay, nonce, null)
            }, {
                prepareForPayment(PaymentSource.SamsungPay)
            }).apply { configure(samsungPaymentView) }
        }
        if (cashAppPaymentView != null) {
            // Cash App reports two values: the payment method as the result and the customer ID as
            // the extra parameter.
            cashAppPayHandler = CashAppPayHandler(this, { paymentMethod: String, customerId: String ->
                onPaymentComplete(PaymentSource.CashApp, paymentMethod, customerId)
            }, {
                prepareForPayment(PaymentSource.CashApp)
            }).apply { configure(cashAppPaymentView) }
        }
    }

    /**
     * Prepare the payment provider for use.
     *
     * @param paymentSource the payment provider that needs to be prepared
     */
    abstract fun prepareForPayment(paymentSource: PaymentSource)

    /**
     * Gets called when the requested payment provider needs to finish their logic.
     *
     * @param paymentResult the payment nonce returned from the payment provider
     */
    abstract fun onPaymentComplete(paymentSource: PaymentSource, paymentResult: String?,
                                   otherParam: String?)

    /**
     * Call these only after initPaymentSources got the matching view; otherwise the unset handler
     * throws.
     */
    fun launchPayPal(totalPrice: Float) = payPalHandler.launchPayment(totalPrice)

    fun launchSamsungPay(totalPrice: Float) = samsungPayHandler.launchPayment(totalPrice)

    fun launchCashAppPay(totalPrice: Float) = cashAppPayHandler.launchPayment(totalPrice)

    override fun onDestroy() {
        super.onDestroy()
        // Handlers that were never configured are skipped, since reading an unset lateinit
        // property throws.
        if (::payPalHandler.isInitialized) {
            payPalHandler.onDestroy()
        }
        if (::samsungPayHandler.isInitialized) {
            samsungPayHandler.onDestroy()
        }
        if (::cashAppPayHandler.isInitialized) {
            cashAppPayHandler.onDestroy()
        }
    }

    /**
     * Enumeration for all supported payment providers
     */
    enum class PaymentSource {
        PayPal, SamsungPay, CashApp
    }
}
