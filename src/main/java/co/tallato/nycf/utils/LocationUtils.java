/*
 * Returns true only when checkSelfPermission reports PERMISSION_GRANTED for fine location for the
 * given context.
 */
package co.tallato.nycf.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class LocationUtils {
    public static boolean authorizedForLocation(Context context) {
        int uiState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        return uiState == PackageManager.PERMISSION_GRANTED;
    }
}
