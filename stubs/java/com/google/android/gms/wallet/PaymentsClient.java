// Stand-in for Google Pay's PaymentsClient (play-services-wallet, not served by any registry): only what the app calls.
// Not ready / unpaid unless a test set a payment token (Wallet.setTestPaymentResult). Tasks complete on the main looper.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public class PaymentsClient {
    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            checkAvailable();
            return true;
        });
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            checkAvailable();
            JSONObject req = new JSONObject(request.toJson());
            JSONObject method = req.getJSONArray("allowedPaymentMethods").getJSONObject(0);
            JSONObject tokenization = method.optJSONObject("tokenizationSpecification");
            JSONObject result = new JSONObject()
                    .put("apiVersion", req.optInt("apiVersion", 2))
                    .put("apiVersionMinor", req.optInt("apiVersionMinor", 0))
                    .put("paymentMethodData", new JSONObject()
                            .put("type", method.optString("type", "CARD"))
                            .put("description", environment == WalletConstants.ENVIRONMENT_TEST ? "Test card" : "Card")
                            .put("info", new JSONObject().put("cardNetwork",
                                    method.getJSONObject("parameters").getJSONArray("allowedCardNetworks").getString(0)))
                            .put("tokenizationData", new JSONObject()
                                    .put("type", tokenization == null ? "PAYMENT_GATEWAY" : tokenization.optString("type"))
                                    .put("token", Wallet.testPaymentToken)));
            return new PaymentData(result.toString());
        });
    }

    private static void checkAvailable() throws ApiException {
        if (Wallet.testPaymentToken == null) {
            throw new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device"));
        }
    }
}
