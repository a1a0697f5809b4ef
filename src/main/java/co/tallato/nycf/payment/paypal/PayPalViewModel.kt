/*
 * Runs a PayPal checkout through Braintree and reports each stage through the uiState flow. On
 * creation it reads the property's PayPal flag and Braintree token from config and publishes them
 * as LiveData, which combine into the button visibility. The screen then calls initializeBraintree
 * with that token, preCheckPayPalCheckoutThings to enter Processing, and launchPayPalPayment.
 * PayPal returns its result to the listener, and on success a nonce goes through device data
 * collection before the state becomes Success.
 */
package co.tallato.nycf.payment.paypal

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.tallato.nycf.GetBraintreeTokenQuery
import co.tallato.nycf.R
import co.tallato.nycf.extras.FerryApp
import co.tallato.nycf.extras.PropertyConfigManager
import co.tallato.nycf.model.PropertyConfigKey
import co.tallato.nycf.payment.combineWith
import co.tallato.nycf.utils.AppUtils
import com.apollographql.apollo.coroutines.await
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PayPalViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context
) : ViewModel() {

    /**
     * Fixed key used for every config lookup and for the token query.
     */
    val propertyId: String = "hnycf"
    val application = applicationContext as FerryApp
    /**
     * Built as app name, build version in parentheses, then "-Android"; only fetchClientToken
     * sends it.
     */
    private val correlationId: String =
        AppUtils.getAppName(application) + "-(" + AppUtils.buildVersion(application) + ")-Android"

    // Property config manager from the app
    private val configManager: PropertyConfigManager? = application.propertyConfigManager

    // Merchant details
    private val merchantName: String = configManager?.merchantName ?: application.getString(R.string.app_name)
    /**
     * Falls back to "USD" when there is no config manager or it returns null.
     */
    private val merchantCurrency: String = configManager?.getMerchantCurrency(propertyId) ?: "USD"

    // PayPal components
    private var braintreeClient: BraintreeClient? = null
    /**
     * Stays null until initializeBraintree succeeds; the checkout methods test it to choose
     * between proceeding and Error.
     */
    private var payPalClient: PayPalClient? = null
    private var dataCollector: DataCollector? = null

    // State management
    private val _uiState = MutableStateFlow<PayPalUiState>(PayPalUiState.Idle)
    val uiState: StateFlow<PayPalUiState> = _uiState.asStateFlow()

    // PayPal listener
    private val payPalListener = object : PayPalListener {
        // This sets no state itself; processPayment sets Success once device data collection calls
        // back.
        override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
            processPayment(payPalAccountNonce)
        }

        override fun onPayPalFailure(error: Exception) {
            _uiState.value = PayPalUiState.Error("Payment failed: ${error.message}")
        }
    }

    private val _clientBraintreeToken = MutableLiveData<String>()
    val clientBraintreeToken: LiveData<String> = _clientBraintreeToken

    private val _payPalEnabledForProperty = MutableLiveData(false)
    val payPalEnabledForProperty: LiveData<Boolean> = _payPalEnabledForProperty

    /**
     * True only when the token is non-null and non-blank and the flag is true; before init posts a
     * token, or with a blank one, it stays false.
     */
    val payPalButtonVisibility: LiveData<Boolean> =
        clientBraintreeToken.combineWith(payPalEnabledForProperty){ clientToken, payPalEnabled ->
            clientToken.isNullOrBlank() == false && payPalEnabled == true
        }


    /**
     * If either config read throws, the exception is only printed, so the state stays Idle and the
     * button stays hidden because the flag defaults to false.
     */
    init {
        viewModelScope.launch {
            try {
                // Check PayPal enabled from property config
                configManager?.getPropertyConfigBool(PropertyConfigKey.PAYPAL_ENABLED, propertyId)?.let { enabled ->
                    _payPalEnabledForProperty.postValue(enabled)
                }

                // Fetch client token from property config
                configManager?.getPropertyConfigString(PropertyConfigKey.BRAINTREE_AUTH_TOKEN, propertyId)?.let { token ->
                    _clientBraintreeToken.postValue(token)
                    // TokenLoaded is set for any non-null token, even a blank one, while button
                    // visibility also requires it to be non-blank.
                    _uiState.value = PayPalUiState.TokenLoaded(token)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Initialize PayPal with the Braintree client token
     */
    fun initializeBraintree(fragmentActivity: FragmentActivity, clientToken: String) {
        // Each component is built from the one before, and payPalClient is assigned only after the
        // listener is attached, so a failure at any step leaves payPalClient at its previous
        // value.
        try {
            braintreeClient = BraintreeClient(fragmentActivity, clientToken)
            dataCollector = DataCollector(braintreeClient!!)
            val client = PayPalClient(fragmentActivity, braintreeClient!!)
            client.setListener(payPalListener)
            payPalClient = client
        } catch (e: Exception) {
            _uiState.value = PayPalUiState.Error("PayPal initialization failed: ${e.message}")
        }
    }

    /**
     * Mark the payment as processing and proceed if the PayPal client is ready
     */
    fun preCheckPayPalCheckoutThings(onProceedWithPayment : () -> Unit) {
        // Processing is set first, so a missing client overwrites it with Error; the callback runs
        // synchronously on the caller's thread.
        _uiState.value = PayPalUiState.Processing
        if (payPalClient != null) {
            onProceedWithPayment.invoke()
        } else {
            _uiState.value = PayPalUiState.Error("PayPal client not initialized")
        }
    }


    fun launchPayPalPayment(fragmentActivity: FragmentActivity, totalPrice: Float) {

        // Amount with a dot as decimal separator, whatever the device locale
        val request = PayPalCheckoutRequest(String.format(Locale.US, "%.2f", totalPrice))
        // Two decimals with a dot in every locale, for example 12.5f becomes "12.50" and 3.456f
        // becomes "3.46".
        request.currencyCode = merchantCurrency
        request.displayName = merchantName
        // When the client exists, the result arrives later through payPalListener and not from
        // this call.
        payPalClient?.tokenizePayPalAccount(fragmentActivity, request) ?: run {
            _uiState.value = PayPalUiState.Error("PayPal client not initialized")
        }
    }

    /**
     * Process the PayPal payment nonce
     */
    private fun processPayment(nonce: PayPalAccountNonce) {
        viewModelScope.launch {
            try {
                // Success with the nonce is set whether or not collection reports an error, and
                // deviceData is not passed on; the catch covers only exceptions thrown while
                // starting collection.
                dataCollector?.collectDeviceData(application) { deviceData, error ->
                    if (error != null) {
                        // Continue even if device data collection fails
                        _uiState.value = PayPalUiState.Success(nonce)
                    } else {
                        _uiState.value = PayPalUiState.Success(nonce)
                    }
                }
            } catch (e: Exception) {
                _uiState.value = PayPalUiState.Error("Processing failed: ${e.message}")
            }
        }
    }

    /**
     * Clean up resources
     */
    override fun onCleared() {
        // Detaching the listener keeps PayPal from calling back into a cleared ViewModel.
        payPalClient?.setListener(null)
        super.onCleared()
    }

    private suspend fun fetchClientToken(): GetBraintreeTokenQuery.FetchBraintreeToken? {
        // The query runs on the IO dispatcher, and any exception ends in null.
        return withContext(Dispatchers.IO) {
            try {
                val query = GetBraintreeTokenQuery(propertyId, correlationId)
                val response = application.compassApi.apolloClient
                    .query(query)
                    .await()

                if (response.hasErrors()) {
                    // Each GraphQL error message is printed to stdout and the result is null, even
                    // if partial data came back.
                    response.errors?.forEach { error ->
                        println(error.message)
                    }
                    null
                } else {
                    response.data?.fetchBraintreeToken()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
