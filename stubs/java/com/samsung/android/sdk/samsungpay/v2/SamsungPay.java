// Stand-in for the Samsung Pay SDK v2's SamsungPay (not served by any registry): only what the app calls.
// There is no Samsung Pay app here: the status is "not supported" and payments fail, unless a test calls
// setTestPaymentData; then the status is "ready" and the payment sheet succeeds with a credential carrying that data.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SamsungPay extends SpaySdk {
    private static String testPaymentData;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
    }

    /** Tests only: the 3DS payment data a paid sheet returns; null (the default) means unsupported / unpaid. */
    public static void setTestPaymentData(String paymentData) {
        testPaymentData = paymentData;
    }

    public static String getTestPaymentData() {
        return testPaymentData;
    }

    public void getSamsungPayStatus(StatusListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onSuccess(testPaymentData == null ? SPAY_NOT_SUPPORTED : SPAY_READY, new Bundle()));
    }
}
