package co.tallato.nycf.payment.cashapp

/**
 * The states CashAppPayHandler reacts to. The ids in Success are passed to its onPaymentComplete
 * callback.
 */
sealed class CashAppPayUiState {
    object Idle : CashAppPayUiState()
    object Loading : CashAppPayUiState()
    data class Success(val paymentMethodId: String, val customerId: String) : CashAppPayUiState()
    data class Error(val message: String) : CashAppPayUiState()
}
