/*
 * Lists the Samsung Pay UI states: idle, loading, processing, success with a credential, or error.
 */
package co.tallato.nycf.payment.samsung

sealed class SamsungPayUiState {
    object Idle : SamsungPayUiState()

    object Loading : SamsungPayUiState()

    object Processing : SamsungPayUiState()

    data class Success(
        val paymentCredential: String,
    ) : SamsungPayUiState()

    /**
     * initializeErrorType is optional and defaults to null.
     */
    data class Error(
        val message: String,
        val initializeErrorType: InitializeErrorType? = null,
    ) : SamsungPayUiState()
}
