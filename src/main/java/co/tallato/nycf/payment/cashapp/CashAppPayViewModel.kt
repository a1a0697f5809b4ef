/*
 * Runs a Cash App Pay setup through Stripe and exposes its progress as a UI state flow plus a
 * LiveData flag for the Cash App button. The init block configures Stripe's PaymentConfiguration
 * from property config and decides button visibility. startCashAppPay requests a combined secret
 * through a GraphQL mutation authenticated with a Firebase ID token, splits it, stores the parts
 * and confirms a SetupIntent through the caller's PaymentLauncher. onPaymentResult reads the
 * stored intentClientSecret and customerId, so it only yields Success after startCashAppPay has
 * filled them. The user's mandate choice is persisted separately in shared preferences.
 */
package co.tallato.nycf.payment.cashapp

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.tallato.nycf.GetStripeIntentMutation
import co.tallato.nycf.R
import co.tallato.nycf.extras.FerryApp
import co.tallato.nycf.extras.PropertyConfigManager
import co.tallato.nycf.model.PropertyConfigKey
import co.tallato.nycf.payment.preferences.SharedPreferencesWrapper
import co.tallato.nycf.utils.AppUtils
import com.apollographql.apollo.coroutines.await
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.gson.Gson
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class CashAppPayViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    val sharedPreferencesWrapper: SharedPreferencesWrapper
) : ViewModel() {

    val propertyId = "hnycf"
    /**
     * Throws ClassCastException if the injected application context is not a FerryApp.
     */
    val application = applicationContext as FerryApp
    val configManager: PropertyConfigManager? = application.propertyConfigManager
    /**
     * Holds the raw combined response, with the intent secret and customer id joined by "|:|".
     */
    private var clientSecret: String? = null
    private var intentClientSecret: String? = null
    private var customerId: String? = null
    /**
     * With app name "App" and build "7", this becomes "App-(7)-Android"; it is sent both as a
     * mutation field and inside the metadata JSON.
     */
    private val correlationId =
        "${AppUtils.getAppName(application)}-(${AppUtils.buildVersion(application)})-Android"
    private val merchantName = configManager?.merchantName
        ?: application.getString(R.string.app_name)
    /**
     * Falls back to "USD" when the config manager is null or has no currency for the property.
     */
    private val merchantCurrency = configManager?.getMerchantCurrency(propertyId) ?: "USD"
    private val _uiState = MutableStateFlow<CashAppPayUiState>(CashAppPayUiState.Idle)
    val uiState: StateFlow<CashAppPayUiState> = _uiState.asStateFlow()
    private val _cashAppButtonVisibility = MutableLiveData(false)
    val cashAppButtonVisibility: LiveData<Boolean> = _cashAppButtonVisibility

    /**
     * This method is used to retrieve if CashApp mandate is granted, defaults to NONE
     * @return MandateGrantState
     */
    fun getCashAppMandateGrantState(): MandateGrantState {
        // valueOf throws IllegalArgumentException if the stored string is not exactly one of the
        // enum names.
        return MandateGrantState.valueOf(
            sharedPreferencesWrapper.getSelectedKeyValue(
                "CashAppMandateGrantStatus",
                MandateGrantState.NONE.name
            )
        )
    }

    /**
     * This method is used to persist the name of the enum class where values are 'NONE', 'GRANTED'
     * and 'DENIED'. Default value is NONE.
     */
    fun saveCashAppMandateGrantState(state: MandateGrantState) {
        sharedPreferencesWrapper.setSelectedKeyValue(
            "CashAppMandateGrantStatus",
            state.name
        )

        // Only DENIED changes the UI state; GRANTED and NONE are just stored.
        if (state == MandateGrantState.DENIED) {
            _uiState.value = CashAppPayUiState.Error("Mandate denied!")
        }
    }

    /**
     * @param totalPrice Price to be fetched that will be used in Stripe's mutation query
     */
    fun startCashAppPay(paymentLauncher: PaymentLauncher, totalPrice: Float) {
        // Set before the coroutine starts, so observers see Loading at once.
        _uiState.value = CashAppPayUiState.Loading
        viewModelScope.launch {
            // Null when the mutation threw, returned GraphQL errors or had no data.
            clientSecret = withContext(Dispatchers.IO) { fetchStripeIntent(totalPrice) }
            val customerIdMerchantNamePair = clientSecret?.let { clientSecretValue ->
                val clientSecretArray = clientSecretValue.split("|:|")
                // A response without the separator yields one element, so index 1 throws, the pair
                // becomes null and the else branch reports the error.
                try {
                    clientSecretArray[0] to clientSecretArray[1]
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // Kept in fields because onPaymentResult needs them after the launcher returns.
            intentClientSecret = customerIdMerchantNamePair?.first
            customerId = customerIdMerchantNamePair?.second
            val intentClientSecretValue = intentClientSecret
            if (intentClientSecretValue != null) {
                val params = PaymentMethodCreateParams.createCashAppPay()
                paymentLauncher.confirm(
                    ConfirmSetupIntentParams.create(
                        params,
                        intentClientSecretValue
                    )
                )
            } else {
                _uiState.value = CashAppPayUiState.Error("Unable to create setup intent!")
            }
        }
    }

    /**
     * Only Completed leads to Success, and only after the SetupIntent is fetched to obtain its
     * payment method id; Canceled and Failed map straight to Error states.
     */
    fun onPaymentResult(result: PaymentResult) {
        if (result is PaymentResult.Completed) {
            val clientSecretValue = intentClientSecret
            if (clientSecretValue != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Uses the key and account id set by PaymentConfiguration.init in the init
                    // block, so that block must have succeeded first.
                    val instance = Stripe(
                        application,
                        PaymentConfiguration.getInstance(application).publishableKey,
                        PaymentConfiguration.getInstance(application).stripeAccountId
                    )
                    instance.retrieveSetupIntent(
                        clientSecretValue,
                        callback = object : ApiResultCallback<SetupIntent> {
                            override fun onSuccess(result: SetupIntent) {
                                // A missing payment method id or customer id is passed on as an
                                // empty string rather than null.
                                _uiState.value = CashAppPayUiState.Success(
                                    paymentMethodId = result.paymentMethodId ?: "",
                                    customerId = customerId ?: ""
                                )
                            }

                            // A failed retrieval turns into an Error, even though the launcher
                            // reported Completed.
                            override fun onError(e: Exception) {
                                _uiState.value =
                                    CashAppPayUiState.Error("Can not fetch Setup Intent!")
                            }
                        }
                    )
                }
            } else {
                _uiState.value = CashAppPayUiState.Error("Client secret can not be null!")
            }
        } else if (result is PaymentResult.Canceled) {
            _uiState.value = CashAppPayUiState.Error("Payment Canceled")
        } else if (result is PaymentResult.Failed) {
            _uiState.value =
                CashAppPayUiState.Error("Payment Failed: ${result.throwable.message}")
        }
    }

    /**
     * @param price Price to be fetched that will be used in Stripe's mutation query
     * @return null if exception occurs
     */
    private suspend fun fetchStripeIntent(price: Float): String? = withContext(Dispatchers.IO) {
        // A fresh random orderId is generated on every call, so each attempt counts as a new
        // order.
        val mutation = GetStripeIntentMutation.builder()
            .propertyId(propertyId)
            .correlationId(correlationId)
            .currencyCode(merchantCurrency)
            .total(price.toDouble())
            .token(getFirebaseTokenId())
            .orderId(UUID.randomUUID().toString())
            .paymentMethod("cashapp")
            .metadata(
                Gson().toJson(
                    StripeIntentMetadata(
                        correlationId
                    )
                )
            )
            .build()
        try {
            application.compassApi.apolloClient
                .mutate(mutation)
                .await().let {
                    // GraphQL errors are only printed and the result becomes null, same as a
                    // thrown exception.
                    if (it.hasErrors()) {
                        it.errors?.forEach { error -> println(error.message) }
                        null
                    } else {
                        it.data?.stripeIntent()
                    }
                }

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Retrieves the ID token of the current Firebase user
     * @return an empty string if there is no user or no token
     */
    private suspend fun getFirebaseTokenId(): String = withContext(Dispatchers.IO) {
        // Returns the token when a user is signed in, otherwise falls through to the empty string
        // below.
        FirebaseAuth.getInstance().currentUser?.let {
            return@withContext getTokenId(it)?.token ?: ""
        }
        return@withContext ""
    }

    /**
     * Bridges the Firebase Task into a coroutine; getIdToken(true) forces a token refresh, and a
     * failed task resumes with null.
     */
    private suspend fun getTokenId(firebaseUser: FirebaseUser): GetTokenResult? =
        suspendCoroutine { continuation ->
            firebaseUser.getIdToken(true).addOnCompleteListener { task ->
                continuation.resume(
                    if (task.isSuccessful) {
                        task.result
                    } else {
                        null
                    }
                )
            }
        }

    /**
     * Gson serializes this into the metadata field, e.g.
     * {"correlationId":"App-(7)-Android","client":"Android"}.
     */
    data class StripeIntentMetadata(
        val correlationId: String,
        val client: String = "Android"
    )

    /**
     * Runs once per ViewModel on construction, before any call to startCashAppPay is possible.
     */
    init {
        // Initializes the PaymentConfiguration singleton and shows the Cash App button when enabled
        viewModelScope.launch {
            try {
                val stripeAccountId =
                    application.propertyConfigManager.getStripeAccountId(propertyId)
                // Stripe is configured only when both account id and publishable key exist;
                // otherwise the button keeps its initial false value.
                if (stripeAccountId != null) {
                    val stripePublishableKey =
                        application.propertyConfigManager.getStripePublishableKey(propertyId)
                    if (stripePublishableKey != null) {
                        PaymentConfiguration.init(
                            application,
                            stripePublishableKey,
                            stripeAccountId
                        )

                        // A null config manager or missing flag counts as disabled.
                        val isCashAppAllowed = configManager?.getPropertyConfigBool(
                            PropertyConfigKey.CASHAPP_ENABLED, propertyId
                        ) ?: false

                        // postValue is used so the update is delivered on the main thread; a blank
                        // account id hides the button even when Cash App is enabled.
                        _cashAppButtonVisibility.postValue(
                            isCashAppAllowed && stripeAccountId.isNotBlank()
                        )
                    }
                }
            } catch (ex: Exception) {
                // Any config failure is only logged, leaving the button hidden and
                // PaymentConfiguration possibly uninitialized.
                ex.printStackTrace()
            }
        }
    }

    /**
     * Values are stored by name, so renaming a constant makes previously saved values fail in
     * valueOf.
     */
    enum class MandateGrantState {
        NONE,
        GRANTED,
        DENIED
    }
}
