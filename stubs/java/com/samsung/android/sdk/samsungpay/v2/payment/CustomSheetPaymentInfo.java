// Stand-in for the Samsung Pay SDK v2's CustomSheetPaymentInfo (not served by any registry): only what the app calls.
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

public class CustomSheetPaymentInfo {
    private final String merchantName;
    private final String merchantCountryCode;
    private final CustomSheet customSheet;

    private CustomSheetPaymentInfo(Builder builder) {
        merchantName = builder.merchantName;
        merchantCountryCode = builder.merchantCountryCode;
        customSheet = builder.customSheet;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantCountryCode() {
        return merchantCountryCode;
    }

    public CustomSheet getCustomSheet() {
        return customSheet;
    }

    public static class Builder {
        private String merchantName;
        private String merchantCountryCode;
        private CustomSheet customSheet;

        public Builder setMerchantName(String merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        public Builder setMerchantCountryCode(String merchantCountryCode) {
            this.merchantCountryCode = merchantCountryCode;
            return this;
        }

        public Builder setCustomSheet(CustomSheet customSheet) {
            this.customSheet = customSheet;
            return this;
        }

        public CustomSheetPaymentInfo build() {
            return new CustomSheetPaymentInfo(this);
        }
    }
}
