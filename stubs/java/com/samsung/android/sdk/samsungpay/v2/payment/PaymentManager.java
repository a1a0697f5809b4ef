// Stand-in for the Samsung Pay SDK v2's PaymentManager (not served by any registry): only what the app calls.
// Unpaid (onFailure) unless a test set payment data (SamsungPay.setTestPaymentData); then the sheet reports a card,
// waits for updateSheet and succeeds with a credential JSON built from the sheet and that data. Main looper callbacks.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentManager {
    private static final int ERROR_NOT_SUPPORTED = -1;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CustomSheetPaymentInfo paymentInfo;
    private CustomSheetTransactionInfoListener listener;

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
    }

    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo info, CustomSheetTransactionInfoListener listener) {
        if (SamsungPay.getTestPaymentData() == null) {
            main.post(() -> listener.onFailure(ERROR_NOT_SUPPORTED, new Bundle()));
            return;
        }
        this.paymentInfo = info;
        this.listener = listener;
        main.post(() -> listener.onCardInfoUpdated(new CardInfo("VI"), info.getCustomSheet()));
    }

    public void updateSheet(CustomSheet sheet) {
        CustomSheetPaymentInfo info = paymentInfo;
        CustomSheetTransactionInfoListener done = listener;
        if (info == null || done == null) return;
        paymentInfo = null;
        listener = null;
        main.post(() -> {
            try {
                String credential = new JSONObject()
                        .put("method", "3DS")
                        .put("payment_card_brand", "VI")
                        .put("payment_currency_type", sheet.getCurrencyCode())
                        .put("recurring_payment", false)
                        .put("3DS", new JSONObject().put("type", "S").put("data", SamsungPay.getTestPaymentData()))
                        .toString();
                done.onSuccess(info, credential, new Bundle());
            } catch (JSONException e) {
                done.onFailure(ERROR_NOT_SUPPORTED, new Bundle());
            }
        });
    }

    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }
}
