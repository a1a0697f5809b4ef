// Stand-in for the Kontakt.io Android SDK's IBeaconRegion (not served by any registry): the region the scan covers.
package com.kontakt.sdk.android.common.profile;

public class IBeaconRegion {
    public static final IBeaconRegion EVERYWHERE = new IBeaconRegion();
}
