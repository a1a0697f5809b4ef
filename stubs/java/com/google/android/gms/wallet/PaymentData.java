// Stand-in for Google Pay's PaymentData (play-services-wallet, not served by any registry): only what the app calls.
package com.google.android.gms.wallet;

import android.content.Intent;

import androidx.annotation.Nullable;

public class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    PaymentData(String json) {
        this.json = json;
    }

    @Nullable
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
