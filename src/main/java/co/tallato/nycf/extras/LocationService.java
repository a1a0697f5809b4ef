/*
 * Tracks the device position through the platform LocationManager and passes each fix to a single
 * registered callback. initLocationService stores the callback and checks that fine or coarse
 * location is granted. On its first call it looks up the manager and records which providers are
 * on, and later calls reuse those flags. For each enabled provider it asks for updates at most
 * every minute or 10 meters, then reports the last known fix, network first and GPS second. After
 * that the platform calls onLocationChanged, which refreshes the public location field and
 * forwards the fix.
 */
package co.tallato.nycf.extras;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class LocationService implements LocationListener {

    /**
     * Minimum movement in meters between updates, passed as the distance argument of
     * requestLocationUpdates.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    /**
     * Minimum time in milliseconds between updates: 60000 ms is one minute.
     */
    private static final long MIN_TIME_BW_UPDATES = 60000;

    private static final boolean forceNetwork = false;

    private FerryApp app;

    private LocationManager locationManager;

    /**
     * Latest fix, from either a last-known lookup or onLocationChanged. It stays null until one
     * arrives, and initLocationService can set it back to null when no provider has a last-known
     * fix.
     */
    public Location location;

    /**
     * True when at least one of the network or GPS providers was enabled at the first
     * initLocationService call.
     */
    private boolean locationServiceAvailable;

    private boolean isGPSEnabled;

    private boolean isNetworkEnabled;
    /**
     * Receives every fix. Each initLocationService call replaces it.
     */
    private RLCallback<Location> callback;


    public LocationService(FerryApp app) {
        this.app = app;
    }


    @Override
    public void onLocationChanged(Location location) {
        this.location = location;

        // A null callback means initLocationService was given none; the fix is still kept in
        // location.
        if (callback != null)
            callback.callbackCall(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }


    /**
     * Returns true only when fine location is granted. A coarse-only grant gives false here, even
     * though initLocationService accepts it.
     */
    public static boolean isLocationPermissionEnabled(Context context) {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        PackageManager packageManager = context.getPackageManager();
        return result == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Performs the same fine-location grant check as isLocationPermissionEnabled, so it reports
     * the current grant state.
     */
    public static boolean locationPermissionDidPrompted(Context context) {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        PackageManager packageManager = context.getPackageManager();
        return result == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Asks only for fine location. The result reaches the activity's onRequestPermissionsResult
     * with request code 1.
     */
    public void requestLocationPermission(Activity activity) {
        String[] permissions = new String[1];
        permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }


    public void initLocationService(RLCallback<Location> callback) {
        // The callback is replaced before the permission check, so a call that returns early still
        // drops the previous callback.
        this.callback = callback;

        int locationRequest = ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION);
        PackageManager packageManager = app.getPackageManager();
        // Fine location is checked first. Coarse alone is enough to go on; with neither, the
        // method returns without registering anything.
        if (locationRequest != PackageManager.PERMISSION_GRANTED) {
            int coarseResult = ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION);
            packageManager = app.getPackageManager();
            if(coarseResult != PackageManager.PERMISSION_GRANTED)
                return;
        }


        // A non-null manager means an earlier call already did the setup below, so the provider
        // flags from that call are reused and not read again.
        if (locationManager != null) {
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                if (locationManager != null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    // This path skips the callback for a null network fix, unlike the first-call
                    // path below.
                    if (location != null)
                        if (callback != null)
                            callback.callbackCall(location);
                }
            }
            // GPS runs after network, so when both have a fix location ends up holding the GPS
            // fix. A null GPS fix keeps the network one.
            if (isGPSEnabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                if (locationManager != null) {
                    Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    // When neither provider has a last-known fix, location becomes null and the
                    // callback is still called with null.
                    if (gpsLocation != null || location == null) {
                        location = gpsLocation;
                        if (callback != null)
                            callback.callbackCall(location);
                    }
                }
            }
        } else {
            try {
                // Runs only on the first call. The manager is kept for later calls, so if a later
                // step throws, it stays set and the next call takes the branch above with whatever
                // flags were read.
                locationManager = (LocationManager) app.getSystemService(app.LOCATION_SERVICE);
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


                if (!isNetworkEnabled && !isGPSEnabled) {
                    locationServiceAvailable = false;
                } else {
                    locationServiceAvailable = true;
                }

                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        // Unlike the branch above, the callback gets the network last-known value
                        // even when it is null.
                        if (callback != null)
                            callback.callbackCall(location);
                    }
                }
                if (isGPSEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (locationManager != null) {
                        Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (gpsLocation != null || location == null) {
                            location = gpsLocation;
                            if (callback != null)
                                callback.callbackCall(location);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }


}
