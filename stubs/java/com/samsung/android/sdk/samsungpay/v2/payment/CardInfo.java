// Stand-in for the Samsung Pay SDK v2's CardInfo (not served by any registry).
package com.samsung.android.sdk.samsungpay.v2.payment;

public class CardInfo {
    private final String brand;

    CardInfo(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }
}
