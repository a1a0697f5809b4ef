// Stand-in for the Kontakt.io Android SDK's ProximityManagerFactory (not served by any registry).
package com.kontakt.sdk.android.ble.manager;

import android.content.Context;

public final class ProximityManagerFactory {
    private ProximityManagerFactory() {
    }

    public static ProximityManager create(Context context) {
        return new ProximityManager();
    }
}
