// Stand-in for the Kontakt.io Android SDK (not served by any registry): only what the app calls.
package com.kontakt.sdk.android.common;

public final class KontaktSDK {
    private static String apiKey;

    private KontaktSDK() {
    }

    public static void initialize(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }
}
