/*
 * Runs Samsung Pay in-app payment from a Hilt-injected ViewModel. It reads the merchant name,
 * currency and country code from the app's property config, falling back to the app name, "USD"
 * and "US". It also loads a flag at construction that drives the button visibility.
 * initializeSamsungPay must run first: it builds the SDK objects bound to an activity, checks
 * their status and calls back only when the status is ready. launchSamsungPayment then needs the
 * PaymentManager it stored. The transaction listener hands the credential JSON to processPayment,
 * which publishes Success through uiState. Every failing step publishes Error instead.
 */
package co.tallato.nycf.payment.samsung

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import co.tallato.nycf.R
import co.tallato.nycf.extras.FerryApp
import co.tallato.nycf.extras.PropertyConfigManager
import co.tallato.nycf.model.PropertyConfigKey
import com.google.gson.Gson
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager.CustomSheetTransactionInfoListener
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SamsungPayViewModel @Inject constructor(
@ApplicationContext applicationContext: Context
) : ViewModel() {

    /** Samsung Pay integration */

    private var partnerInfo: PartnerInfo? = null
    private var samsungPay: SamsungPay? = null
    /**
     * Both SDK objects are set by initializeSamsungPay and reset to null when the owning activity
     * is destroyed, so a null here means payment cannot start yet.
     */
    private var samsungPaymentManager: PaymentManager? = null

    /**
     * Key passed to every property-config lookup here: currency, country code and the enable flag.
     */
    val propertyId = "hnycf"

    /**
     * Application instance used to access the FerryApp class and its methods
     */
    val application = applicationContext as FerryApp

    /**
     * Get the default PropertyConfigManager from the FerryApp class
     */
    private val configManager: PropertyConfigManager? = application.propertyConfigManager

    /**
     * Stores the merchant name configured to be used for payments
     */
    private val merchantName: String = configManager?.merchantName
        ?: application.getString(R.string.app_name)

    /**
     * Stores the merchant currency configured to be used for payments
     */
    private val merchantCurrency: String = configManager?.getMerchantCurrency(propertyId) ?: "USD"

    /**
     * Stores the merchant country code to be used for payments
     */
    private val merchantCountryCode: String =
        configManager?.getMerchantCountryCode(propertyId) ?: "US"

    /**
     * Starts false, so the button stays hidden unless the init coroutine posts a true flag; a null
     * config manager, a null result or an exception leaves it false.
     */
    private val _samsungPayEnabledForProperty = MutableLiveData(false)
    private val samsungPayEnabledForProperty: LiveData<Boolean> = _samsungPayEnabledForProperty

    private val _uiState = MutableStateFlow<SamsungPayUiState>(SamsungPayUiState.Idle)
    /**
     * Idle until initializeSamsungPay sets Processing, after which only Error or Success values
     * are written.
     */
    val uiState: StateFlow<SamsungPayUiState> = _uiState.asStateFlow()

    /**
     * Each flag value is re-emitted through a fresh liveData block, so visibility always equals
     * the latest flag.
     */
    val samsungButtonVisibility = samsungPayEnabledForProperty.switchMap {
        liveData {
            emit(it)
        }
    }

    init {
        viewModelScope.launch {
            try {
                // postValue is used, so the flag reaches observers on the main thread whichever
                // thread the lookup finishes on.
                configManager?.getPropertyConfigBool(PropertyConfigKey.SAMSUNG_PAY_ENABLED, propertyId)?.let {
                    _samsungPayEnabledForProperty.postValue(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Gson leaves fields absent from the JSON as null, which is why callers read threeDS and data
     * through safe calls; malformed JSON makes fromJson throw.
     */
    fun parsePaymentResponse(jsonString: String): SamsungPayResponse {
        val gson = Gson()
        return gson.fromJson(jsonString, SamsungPayResponse::class.java)
    }

    fun launchSamsungPayment(totalPrice: Float) {
        // The sheet holds this single amount control; its total is the caller's totalPrice in the
        // configured currency.
        val amountBoxControl = AmountBoxControl("amountBox", merchantCurrency)
        amountBoxControl.setAmountTotal(totalPrice, "_price_only_")

        val customSheet = CustomSheet()
        customSheet.addControl(amountBoxControl)

        val customSheetPaymentInfo = CustomSheetPaymentInfo.Builder()
            .setMerchantName(merchantName)
            .setMerchantCountryCode(merchantCountryCode)
            .setCustomSheet(customSheet)
            .build()

        // startInAppPayWithCustomSheet returns nothing, so the run branch is taken only when the
        // manager is null, that is, before initialization or after the activity was destroyed.
        samsungPaymentManager?.startInAppPayWithCustomSheet(
            customSheetPaymentInfo,
            samsungPayListener
        ) ?: run {
            _uiState.value =
                SamsungPayUiState.Error("Samsung Pay not initialized.")
        }
    }

    /**
     * listens to events like success, failure or onCardInfoUpdated with Samsung Pay
     */
    private val samsungPayListener: CustomSheetTransactionInfoListener =
        object : CustomSheetTransactionInfoListener {
        // The same sheet is sent back unchanged after a card change, so the amount shown stays the
        // one set in launchSamsungPayment.
        override fun onCardInfoUpdated(selectedCardInfo: CardInfo, customSheet: CustomSheet) {
            samsungPaymentManager?.updateSheet(customSheet)
        }

        override fun onSuccess(
            customSheetPaymentInfo: CustomSheetPaymentInfo,
            paymentCredential: String,
            extraPaymentData: Bundle
        ) {
            // The credential is a JSON string; processPayment extracts the 3DS data from it.
            processPayment(paymentCredential)
        }

        // Only the numeric code reaches the UI; no InitializeErrorType is attached, unlike the
        // status errors.
        override fun onFailure(errorCode: Int, errorData: Bundle) {
            _uiState.value =
                SamsungPayUiState.Error("Samsung Pay Payment failed: $errorCode")
        }
    }

    /**
     * Function to initialize Samsung pay
     */
    fun initializeSamsungPay(fragmentActivity: FragmentActivity, onProceedWithPayment: () -> Unit) {
        try {
            // Processing is published first because the status result arrives later through a
            // callback.
            _uiState.value = SamsungPayUiState.Processing

            val bundle = Bundle()
            bundle.putString(
                "PartnerServiceType",
                SpaySdk.ServiceType.INAPP_PAYMENT.toString()
            )
            // The same PartnerInfo, carrying the in-app payment service type, configures both the
            // PaymentManager and the SamsungPay object.
            partnerInfo = PartnerInfo(
                "SAMSUNG_PAY_SERVICE_ID",
                bundle
            )
            samsungPaymentManager = PaymentManager(fragmentActivity, partnerInfo)
            samsungPay = SamsungPay(fragmentActivity, partnerInfo)
            // These instances are captured so onDestroy clears a field only if it still holds
            // them; a later call with another activity will have replaced them and keeps its own.
            val createdManager = samsungPaymentManager
            val createdPay = samsungPay
            fragmentActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (samsungPaymentManager === createdManager) samsungPaymentManager = null
                    if (samsungPay === createdPay) samsungPay = null
                }
            })

            // Result arrives asynchronously; onProceedWithPayment runs only for the ready status,
            // and every other outcome ends in an Error state.
            samsungPay?.getSamsungPayStatus(object : StatusListener {
                override fun onSuccess(status: Int, bundle: Bundle) {
                    when (status) {
                        // Samsung Pay is ready
                        2 -> onProceedWithPayment()
                        // Samsung Pay is not ready; the reason is in "errorReason"
                        1 -> {
                            // For example, errorReason -356 yields NotActivated and -357 yields
                            // NeedUpdate, while any other value, such as -1, yields "Samsung Pay
                            // not initialized : -1" with NotReady.
                            when (val errorCode = bundle.getInt("errorReason")) {
                                -356 -> {
                                    _uiState.value =
                                        SamsungPayUiState.Error(
                                            "Samsung Pay need to be activated.",
                                            InitializeErrorType.NotActivated
                                        )
                                }
                                -357 -> {
                                    _uiState.value =
                                        SamsungPayUiState.Error(
                                            "Samsung Pay needs to be updated.",
                                            InitializeErrorType.NeedUpdate
                                        )
                                }
                                else -> {
                                    _uiState.value =
                                        SamsungPayUiState.Error(
                                            "Samsung Pay not initialized : $errorCode",
                                            InitializeErrorType.NotReady
                                        )
                                }
                            }
                        }
                        0 -> {
                            // Samsung Pay is not supported. No further action required.
                            _uiState.value =
                                SamsungPayUiState.Error(
                                    "Samsung Pay is not supported.",
                                    InitializeErrorType.NotSupported
                                )
                        }
                        else -> {
                            // Unknown status
                            _uiState.value =
                                SamsungPayUiState.Error(
                                    "Samsung Pay is not available, Known error!"
                                )
                        }
                    }
                }

                // The status query itself failed, so no InitializeErrorType is attached.
                override fun onFail(errorCode: Int, bundle: Bundle) {
                    _uiState.value =
                        SamsungPayUiState.Error(
                            "Error checking Samsung Pay status: $errorCode"
                        )
                }
            })
        } catch (e: Exception) {
            // Any exception from building the SDK objects ends here with its message; fields
            // assigned before the throw remain set.
            _uiState.value =
                SamsungPayUiState.Error("Samsung Pay initialization failed: ${e.message}")
        }
    }


    private fun processPayment(paymentCredential: String) {
        viewModelScope.launch {
            // The credential is parsed on viewModelScope, so the state update below happens on the
            // main thread.
            val response = parsePaymentResponse(paymentCredential)
            // The 3DS data is payment credential data, so only its presence is logged
            Log.e("processPaymentSamsungPay", "paymentResponse received:" + (response.threeDS?.data != null))

            // If threeDS or its data is missing, for example {"threeDS":{"type":"S"}}, the result
            // is still Success but with an empty string.
            _uiState.value =
                SamsungPayUiState.Success(
                    response.threeDS?.data ?: ""
                )
        }
    }
}
