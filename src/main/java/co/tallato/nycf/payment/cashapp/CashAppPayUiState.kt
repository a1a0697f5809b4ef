package co.tallato.nycf.payment.cashapp

/**
 * The states CashAppPayHandler reacts to. The ids in Success are passed to its onPaymentComplete
 * callback.
 */
sealed class CashAppPayUiState {
    object Idle : CashAppPayUiState()
    object Loading : CashAppPayUiState()
    data class Success(val paymentMethodId: String, val customerId: String) : CashAppPayUiState()
    // Not a data class: each error is a new value, so the state flow passes on a repeated message.
    class Error(val message: String) : CashAppPayUiState()
}
