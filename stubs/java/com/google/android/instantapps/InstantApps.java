// Stand-in for Google's Instant Apps API (com.google.android.instantapps:instantapps, not served by any registry): only
// what Stripe's payment launcher calls when its confirm screen starts. Answers what the package manager says.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
