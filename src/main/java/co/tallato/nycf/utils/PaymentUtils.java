package co.tallato.nycf.utils;

import android.app.Activity;

import co.tallato.nycf.PaymentGatewayInfoQuery;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.GooglePayConstants;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.model.ProductModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentUtils {

    private static final BigDecimal MICROS = new BigDecimal(1000000d);

    public static PaymentsClient createPaymentsClient(Activity activity, FerryApp app) {
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(app.getSessionManager().getEnvironment() == SessionManager.Environment.PROD? WalletConstants.ENVIRONMENT_PRODUCTION : WalletConstants.ENVIRONMENT_TEST)
                .build();
        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    private  PaymentUtils() {}

    /**
     * Create a Google Pay API base request object with properties used in all requests.
     *
     * @return Google Pay API base request object.
     * @throws JSONException
     */
    private static JSONObject getBaseRequest() throws JSONException {
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
    }

    /**
     * Gateway Integration: Identify your gateway and your app's gateway merchant identifier.
     *
     * <p>The Google Pay API response will return an encrypted payment method capable of being charged
     * by a supported gateway after payer authorization.
     *
     * @return Payment data tokenization for the CARD payment method.
     * @throws JSONException
     */
    private static JSONObject getGatewayTokenizationSpecification(PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) throws JSONException {
        return new JSONObject() {{
            put("type", "PAYMENT_GATEWAY");
            put("parameters", new JSONObject() {{
                put("gateway", paymentGatewayInfo.gateway());
                put("gatewayMerchantId", paymentGatewayInfo.gatewayMerchantId());
            }});
        }};
    }

    /**
     * Card networks supported by your app and your gateway.
     *
     * @return Allowed card networks
     */
    private static JSONArray getAllowedCardNetworks() {
        return new JSONArray(GooglePayConstants.SUPPORTED_NETWORKS);
    }

    /**
     * Card authentication methods supported by your app and your gateway.
     *
     * @return Allowed card authentication methods.
     */
    private static JSONArray getAllowedCardAuthMethods() {
        return new JSONArray(GooglePayConstants.SUPPORTED_METHODS);
    }

    /**
     * Describe your app's support for the CARD payment method.
     *
     * <p>The provided properties are applicable to both an IsReadyToPayRequest and a
     * PaymentDataRequest.
     *
     * @return A CARD PaymentMethod object describing accepted cards.
     * @throws JSONException
     */
    private static JSONObject getBaseCardPaymentMethod() throws JSONException {
        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");

        JSONObject parameters = new JSONObject();
        parameters.put("allowedAuthMethods", getAllowedCardAuthMethods());
        parameters.put("allowedCardNetworks", getAllowedCardNetworks());
        parameters.put("billingAddressRequired", false);

        JSONObject billingAddressParameters = new JSONObject();
        billingAddressParameters.put("format", "FULL");

        parameters.put("billingAddressParameters", billingAddressParameters);
        cardPaymentMethod.put("parameters", parameters);

        return cardPaymentMethod;
    }

    /**
     * Describe the expected returned payment data for the CARD payment method
     *
     * @return A CARD PaymentMethod describing accepted cards and optional fields.
     * @throws JSONException
     */
    private static JSONObject getCardPaymentMethod(PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) throws JSONException {
        JSONObject cardPaymentMethod = getBaseCardPaymentMethod();
        cardPaymentMethod.put("tokenizationSpecification", getGatewayTokenizationSpecification(paymentGatewayInfo));

        return cardPaymentMethod;
    }

    /**
     * An object to specify if the payment card used to support the transaction can be used on a
     * device.
     *
     * @return An IsReadyToPayRequest JSON object.
     */
    public static Optional<JSONObject> getIsReadyToPayRequest() {

        try {
            JSONObject isReadyToPayRequest = getBaseRequest();
            isReadyToPayRequest.put(
                    "allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod()));

            return Optional.of(isReadyToPayRequest);

        } catch (JSONException e) {
            return Optional.empty();
        }
    }

    /**
     * Provide details of the transaction being processed.
     *
     * @return A TransactionInfo object describing the details of the transaction.
     * @throws JSONException
     */
    private static JSONObject getTransactionInfo(String lang, List<ProductModel> productModels) throws JSONException {
        JSONObject transactionInfo = new JSONObject();

        JSONArray displayItems =  new  JSONArray();

        float totalPrice = 0f;

        for (ProductModel productModel:productModels) {
            float productPrice = productModel.getTicketPrice() * productModel.getTicketAddedToCart() * productModel.getQtyMultipleOf();
            String label = productModel.getTicketAddedToCart() + "x " +productModel.getTicketInformation(lang, "name");
            String priceString = String.format("%.2f", productPrice);

            JSONObject displayItem = new JSONObject();
            displayItem.put("label", label)
                    .put("type", "SUBTOTAL")
                    .put("price", priceString);

            displayItems.put(displayItem);

            totalPrice = totalPrice + productPrice;
        }

        transactionInfo.put("displayItems", displayItems);

        transactionInfo.put("totalPrice", String.format("%.2f", totalPrice));
        transactionInfo.put("totalPriceStatus", "FINAL");
        transactionInfo.put("totalPriceLabel", "Total");

        transactionInfo.put("countryCode", "US");

        transactionInfo.put("currencyCode", "USD");

        return transactionInfo;

    }

    /**
     * Information about the merchant requesting payment information
     *
     * @return Information about the merchant.
     * @throws JSONException
     */
    private static JSONObject getMerchantInfo(PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) throws JSONException {
        return new JSONObject()
                .put("merchantName", paymentGatewayInfo.googlePayMerchantName())
                .put("merchantId", paymentGatewayInfo.googlePayMerchantId());
    }

    /**
     * Builds the payment data request for the given products and payment gateway.
     *
     * @return A PaymentDataRequest JSON object.
     */
    public static Optional<JSONObject> getPaymentDataRequest(String lang, List<ProductModel> productModels, PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) {

        try {
            JSONObject paymentDataRequest = getBaseRequest();
            paymentDataRequest.put(
                    "allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod(paymentGatewayInfo)));
            paymentDataRequest.put("transactionInfo", getTransactionInfo(lang, productModels));
            paymentDataRequest.put("merchantInfo", getMerchantInfo(paymentGatewayInfo));

            /* An optional shipping address requirement is a top-level property of the PaymentDataRequest
             * JSON object. */
            paymentDataRequest.put("shippingAddressRequired", false);

            JSONObject shippingAddressParameters = new JSONObject();
            shippingAddressParameters.put("phoneNumberRequired", false);

            JSONArray allowedCountryCodes = new JSONArray(GooglePayConstants.SHIPPING_SUPPORTED_COUNTRIES);

            shippingAddressParameters.put("allowedCountryCodes", allowedCountryCodes);

            paymentDataRequest.put("shippingAddressParameters", shippingAddressParameters);

            return Optional.of(paymentDataRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            return Optional.empty();
        }
    }

    public static void isGooglePaySupported(FerryApp app, PaymentsClient paymentsClient, RLCallback<Boolean> callback){
        boolean status = app.getConfigManager().getGooglePayEnabled();
        if(!status){
            callback.callbackCall(false);
            return;
        }

        Optional<JSONObject> isReadyToPayJson = PaymentUtils.getIsReadyToPayRequest();
        if (!isReadyToPayJson.isPresent()) {
            callback.callbackCall(false);
            return;
        }

        // Check with Google Play Service
        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.get().toString());
        if(request == null){
            callback.callbackCall(false);
            return;
        }

        Task<Boolean> task = paymentsClient.isReadyToPay(request);
        task.addOnCompleteListener(
                task1 -> {
                    if (task1.isSuccessful()) {
                        callback.callbackCall(true);
                    } else {
                        callback.callbackCall(false);
                    }
                });
    }
}
