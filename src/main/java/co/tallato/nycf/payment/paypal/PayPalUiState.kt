/*
 * The states the handler renders for the PayPal flow; only TokenLoaded, Success and Error carry
 * data, and the token may be null.
 */
package co.tallato.nycf.payment.paypal

import com.braintreepayments.api.PayPalAccountNonce

sealed class PayPalUiState {
    object Idle : PayPalUiState()
    object Loading : PayPalUiState()
    data class TokenLoaded(val token: String?) : PayPalUiState()
    data class Success(val nonce: PayPalAccountNonce) : PayPalUiState()
    data class Error(val message: String) : PayPalUiState()
    object Processing : PayPalUiState()
}
