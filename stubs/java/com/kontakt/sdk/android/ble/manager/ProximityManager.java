// Stand-in for the Kontakt.io Android SDK's ProximityManager (not served by any registry): only what the app calls.
// There is no Bluetooth here: the beacons "in range" are the ones a test (or start-up code) puts there with
// putInRange / removeFromRange. A scanning manager reports each of them as discovered and updated when scanning starts,
// and reports later arrivals and departures as they happen. Callbacks run on the main looper.
package com.kontakt.sdk.android.ble.manager;

import android.os.Handler;
import android.os.Looper;

import com.kontakt.sdk.android.ble.manager.listeners.IBeaconListener;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;
import com.kontakt.sdk.android.common.profile.IBeaconRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProximityManager {
    private static final List<IBeaconDevice> inRange = new CopyOnWriteArrayList<>();
    private static final List<ProximityManager> scanning = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private IBeaconListener listener;

    ProximityManager() {
    }

    public static void putInRange(IBeaconDevice beacon) {
        inRange.add(beacon);
        for (ProximityManager manager : scanning) manager.report(beacon, true);
    }

    public static void removeFromRange(IBeaconDevice beacon) {
        if (!inRange.remove(beacon)) return;
        for (ProximityManager manager : scanning) manager.report(beacon, false);
    }

    public void setIBeaconListener(IBeaconListener listener) {
        this.listener = listener;
    }

    public void connect(OnServiceReadyListener onServiceReady) {
        MAIN.post(onServiceReady::onServiceReady);
    }

    public boolean isScanning() {
        return scanning.contains(this);
    }

    public void startScanning() {
        if (isScanning()) return;
        scanning.add(this);
        List<IBeaconDevice> beacons = new ArrayList<>(inRange);
        MAIN.post(() -> {
            if (listener == null || beacons.isEmpty()) return;
            for (IBeaconDevice beacon : beacons) listener.onIBeaconDiscovered(beacon, IBeaconRegion.EVERYWHERE);
            listener.onIBeaconsUpdated(beacons, IBeaconRegion.EVERYWHERE);
        });
    }

    public void stopScanning() {
        scanning.remove(this);
    }

    private void report(IBeaconDevice beacon, boolean found) {
        MAIN.post(() -> {
            if (listener == null || !isScanning()) return;
            if (found) listener.onIBeaconDiscovered(beacon, IBeaconRegion.EVERYWHERE);
            else listener.onIBeaconLost(beacon, IBeaconRegion.EVERYWHERE);
        });
    }

    public interface OnServiceReadyListener {
        void onServiceReady();
    }
}
