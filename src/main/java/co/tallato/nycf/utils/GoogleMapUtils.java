package co.tallato.nycf.utils;

import android.app.Activity;

import co.tallato.nycf.extras.MapCustomControl;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Map helpers shared by the home map and the kiosk map.
 */
public class GoogleMapUtils {
    private static final float DEFAULT_ZOOM = 14f;

    public static Marker setMarker(GoogleMap googleMap, MarkerOptions options) {
        return googleMap.addMarker(options);
    }

    public static void animateToLocation(GoogleMap googleMap, LatLng latLng) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
    }

    /**
     * Zooms by one level, or pans by a quarter of the screen in the control's direction.
     */
    public static void handleAction(Activity activity, MapCustomControl control, GoogleMap googleMap) {
        float dx = activity.getResources().getDisplayMetrics().widthPixels / 4f;
        float dy = activity.getResources().getDisplayMetrics().heightPixels / 4f;
        switch (control) {
            case MAP_CUSTOM_CONTROL_ZOOM_IN:
                googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                break;
            case MAP_CUSTOM_CONTROL_ZOOM_OUT:
                googleMap.animateCamera(CameraUpdateFactory.zoomOut());
                break;
            case MAP_CUSTOM_CONTROL_PAN_TOP:
                googleMap.animateCamera(CameraUpdateFactory.scrollBy(0, -dy));
                break;
            case MAP_CUSTOM_CONTROL_PAN_BOTTOM:
                googleMap.animateCamera(CameraUpdateFactory.scrollBy(0, dy));
                break;
            case MAP_CUSTOM_CONTROL_PAN_LEFT:
                googleMap.animateCamera(CameraUpdateFactory.scrollBy(-dx, 0));
                break;
            case MAP_CUSTOM_CONTROL_PAN_RIGHT:
                googleMap.animateCamera(CameraUpdateFactory.scrollBy(dx, 0));
                break;
            case MAP_CUSTOM_CONTROL_PAN_TOP_LEFT:
                googleMap.animateCamera(CameraUpdateFactory.scrollBy(-dx, -dy));
                break;
            case MAP_CUSTOM_CONTROL_PAN_TOP_RIGHT:
                googleMap.animateCamera(CameraUpdateFactory.scrollBy(dx, -dy));
                break;
            case MAP_CUSTOM_CONTROL_PAN_BOTTOM_LEFT:
                googleMap.animateCamera(CameraUpdateFactory.scrollBy(-dx, dy));
                break;
            case MAP_CUSTOM_CONTROL_PAN_BOTTOM_RIGHT:
                googleMap.animateCamera(CameraUpdateFactory.scrollBy(dx, dy));
                break;
        }
    }
}
