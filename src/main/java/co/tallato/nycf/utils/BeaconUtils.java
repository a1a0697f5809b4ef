/*
 * Builds a beacon id from major and minor joined by an underscore, so 12 and 3 give "12_3".
 */
package co.tallato.nycf.utils;

import com.kontakt.sdk.android.common.profile.IBeaconDevice;

public class BeaconUtils {
    public static String getBeaconId(IBeaconDevice ibeacon) {
        return ibeacon.getMajor() + "_" + ibeacon.getMinor();
    }
}
