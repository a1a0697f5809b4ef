// Stand-in for the Samsung Pay SDK v2 (not served by any registry): only what the app calls.
package com.samsung.android.sdk.samsungpay.v2;

public class SpaySdk {
    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;

    public enum ServiceType {
        INAPP_PAYMENT
    }
}
