// Stand-in for the Kontakt.io Android SDK's IBeaconDevice (not served by any registry): only what the app calls.
package com.kontakt.sdk.android.common.profile;

import java.util.UUID;

public class IBeaconDevice {
    private final UUID proximityUUID;
    private final int major;
    private final int minor;

    public IBeaconDevice(UUID proximityUUID, int major, int minor) {
        this.proximityUUID = proximityUUID;
        this.major = major;
        this.minor = minor;
    }

    public UUID getProximityUUID() {
        return proximityUUID;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }
}
