// Stand-in for Google Pay's Wallet API (play-services-wallet, not served by any registry): only what the app calls.
// There are no Google Play services here, so Google Pay is not ready and nothing is paid, unless a test calls
// setTestPaymentResult: then isReadyToPay answers true and loadPaymentData returns a PaymentData for the app's request
// carrying that token.
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {
    static String testPaymentToken;

    private Wallet() {
    }

    /** Tests only: the token a paid Google Pay sheet returns; null (the default) means not ready / unpaid. */
    public static void setTestPaymentResult(String paymentToken) {
        testPaymentToken = paymentToken;
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(options.getEnvironment());
    }

    public static final class WalletOptions {
        private final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public int getEnvironment() {
            return environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
