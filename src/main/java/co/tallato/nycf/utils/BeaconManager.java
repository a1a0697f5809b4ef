/*
 * Scans for nearby iBeacons, records each new sighting once while it stays recent, and uploads
 * unsynced sightings every 30 seconds through a GraphQL mutation. Sightings arrive through the
 * listener callbacks into addBeaconEntry. The repeating runnable calls syncBeaconData, which
 * snapshots unsynced entries and sends them with storeBeaconData. On success it marks them synced
 * and prunes the list to recent entries. The listener and the upload callback both touch the
 * entries list, always under this instance's monitor. configure installs the listener and then
 * starts; stop halts scanning and the upload loop.
 */
package co.tallato.nycf.utils;

import android.os.Handler;

import co.tallato.apiv2.StoreBeaconDataMutation;
import co.tallato.apiv2.type.BeaconDataInput;
import co.tallato.nycf.R;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.BeaconDataEntry;
import co.tallato.nycf.model.UserSessionModel;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.kontakt.sdk.android.ble.manager.ProximityManager;
import com.kontakt.sdk.android.ble.manager.ProximityManagerFactory;
import com.kontakt.sdk.android.ble.manager.listeners.IBeaconListener;
import com.kontakt.sdk.android.ble.manager.listeners.simple.SimpleIBeaconListener;
import com.kontakt.sdk.android.common.KontaktSDK;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;
import com.kontakt.sdk.android.common.profile.IBeaconRegion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class BeaconManager {
    FerryApp app;
    ProximityManager proximityManager;
    /**
     * Created on the constructing thread, so the upload runnable runs on that thread's Looper.
     */
    private Handler handler = new Handler();
    /**
     * Log of sightings, guarded by this instance's monitor and replaced as a whole after each
     * successful upload.
     */
    private List<BeaconDataEntry> entries = new ArrayList<>();

    /**
     * Uploads, then reposts itself after 30000 ms whatever the outcome, since the upload completes
     * asynchronously.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            syncBeaconData();

            handler.postDelayed(this, 30000);
        }
    };

    public BeaconManager(FerryApp app) {
        this.app = app;
        // The SDK is initialized with the API key resource before the proximity manager is
        // created.
        KontaktSDK.initialize(app.getString(R.string.kontakt_io_api_key));
        this.proximityManager = ProximityManagerFactory.create(app);
    }

    public void configure() {
        proximityManager.setIBeaconListener(createIBeaconListener());
        this.start();
    }

    /**
     * Posts the runnable at once, so an upload attempt runs immediately. Each call adds another
     * pending copy, and stop's removeCallbacks removes all of them.
     */
    public void start() {
        this.startScanning();

        handler.post(this.runnable);
    }

    public void stop() {
        this.stopScanning();

        handler.removeCallbacks(this.runnable);
    }

    private void startScanning() {
        // On API 33 and above scanning is skipped, but start still runs the upload loop.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        // Scanning is started from the connect callback, so it begins only after the SDK's
        // connection is ready.
        proximityManager.connect(() -> {
            proximityManager.startScanning();
        });
    }

    private void stopScanning() {
        proximityManager.stopScanning();
    }

    /**
     * Ignores beacons whose proximity UUID differs, case-insensitively, from the configured one,
     * and beacons whose major and minor are both 0.
     */
    private synchronized void addBeaconEntry(IBeaconDevice ibeacon) {
        if (ibeacon.getProximityUUID().toString().compareToIgnoreCase(app.getString(R.string.kontakt_io_proximity_uuid)) != 0) {
            return;
        }
        if (ibeacon.getMajor() == 0 && ibeacon.getMinor() == 0) {
            return;
        }

        // A beacon already logged and still recent by isRecentEntry is not added again. Repeated
        // updates for major 12, minor 3 produce one "12_3" entry until it ages out.
        List<BeaconDataEntry> recentEntries = entries.stream().filter(e -> e.isRecentEntry()).collect(Collectors.toList());
        List<BeaconDataEntry> sameEntry = recentEntries.stream().filter(e -> e.getId().compareToIgnoreCase(BeaconUtils.getBeaconId(ibeacon)) == 0).collect(Collectors.toList());

        if (sameEntry.size() >= 1) {
            return;
        }

        // New entries start unsynced, stamped with the current time in seconds.
        BeaconDataEntry entry = new BeaconDataEntry(
                BeaconUtils.getBeaconId(ibeacon),
                DateUtils.convertDateToSeconds(new Date()),
                false);

        entries.add(entry);
    }

    private void syncBeaconData() {
        this.app.getSessionManager().getUserSession(session -> {
            List<BeaconDataEntry> unsyncedEntries;
            // Inside a lambda, this still refers to the manager, so this block shares the monitor
            // with addBeaconEntry while taking the snapshot.
            synchronized (this) {
                unsyncedEntries = this.entries.stream().filter(e -> !e.getSynced()).collect(Collectors.toList());
            }
            // Ids are captured now, so entries added during the upload are not marked by it unless
            // they share an id.
            List<String> unsyncedEntryIds = unsyncedEntries.stream().map(BeaconDataEntry::getId).collect(Collectors.toList());

            if (unsyncedEntries.size() < 1) {
                return;
            }

            storeBeaconData("hnycf", unsyncedEntries, session, (success) -> {
                if (!success) {
                    return;
                }

                // After success every entry whose id was sent is marked synced. The list then
                // keeps only recent entries, dropping older ones whether synced or not.
                synchronized (this) {
                    this.entries.forEach(e -> {
                        if (unsyncedEntryIds.contains(e.getId())) {
                            e.setSynced(true);
                        }
                    });
                    this.entries = this.entries.stream().filter(e -> e.isRecentEntry()).collect(Collectors.toList());
                }
            });
        });
    }

    /**
     * Reports false without a network call when there is no session. Otherwise it sends each
     * entry's id and its timestamp narrowed to int, together with the session token and a
     * correlation id.
     */
    private void storeBeaconData(String propertyId, List<BeaconDataEntry> entries, UserSessionModel userSession, RLCallback<Boolean> callback) {
        if (userSession == null) {
            callback.callbackCall(false);
            return;
        }

        List<BeaconDataInput> inputs = entries.stream().map(
                e -> BeaconDataInput.builder()
                        .id(e.getId())
                        .ts(e.getTimestamp().intValue())
                        .build()
        ).collect(Collectors.toList());

        StoreBeaconDataMutation mutation = StoreBeaconDataMutation.builder()
                .correlationId(app.getSessionManager().getCorrelationId())
                .token(userSession.getToken())
                .data(inputs).propertyId(propertyId)
                .build();

        this.app.getCompassApi().getApolloClientV2().mutate(mutation).enqueue(new ApolloCall.Callback<StoreBeaconDataMutation.Data>() {
            @Override
            public void onResponse(Response<StoreBeaconDataMutation.Data> response) {
                if ((response.data() == null) || response.data().storeBeaconData() == null) {
                    callback.callbackCall(false);
                } else {
                    // Success means the response carries a storeBeaconData result whose error flag
                    // is false. Missing data or a transport failure report false.
                    callback.callbackCall(!response.getData().storeBeaconData().error());
                }
            }

            @Override
            public void onFailure(ApolloException e) {
                callback.callbackCall(false);
            }
        });
    }

    /**
     * Discovery and batch updates both send each beacon to addBeaconEntry; losing a beacon changes
     * nothing here.
     */
    private IBeaconListener createIBeaconListener() {
        return new SimpleIBeaconListener() {
            @Override
            public void onIBeaconDiscovered(IBeaconDevice ibeacon, IBeaconRegion region) {
                addBeaconEntry(ibeacon);
            }

            @Override
            public void onIBeaconLost(IBeaconDevice iBeacon, IBeaconRegion region) {
                super.onIBeaconLost(iBeacon, region);
            }

            @Override
            public void onIBeaconsUpdated(List<IBeaconDevice> iBeacons, IBeaconRegion region) {
                super.onIBeaconsUpdated(iBeacons, region);
                iBeacons.forEach(ibeacon -> {
                    addBeaconEntry(ibeacon);
                });
            }
        };
    }
}
