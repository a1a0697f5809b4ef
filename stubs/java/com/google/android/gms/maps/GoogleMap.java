// Stand-in for the Google Maps SDK's GoogleMap (a renderer; cannot run here): keeps what the app draws, its camera,
// settings and listeners so tests can read them, and fires the listeners when a test clicks (Marker.click, clickMap,
// a click on getInfoWindowView()). Camera moves apply at once; scrolls use the Web Mercator projection.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    private final ViewGroup view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<CameraPosition> cameraMoves = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private float minZoom = MIN_ZOOM, maxZoom = MAX_ZOOM;
    private boolean myLocationEnabled;
    private MapStyleOptions mapStyle;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    GoogleMap(ViewGroup view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public void animateCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : cameraPosition.target;
        float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom + update.zoomBy : update.zoom;
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        if (update.xPixel != 0 || update.yPixel != 0) {
            double size = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
            double sinLat = Math.sin(Math.toRadians(target.latitude));
            double x = (target.longitude + 180) / 360 * size + update.xPixel;
            double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * size + update.yPixel;
            target = new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size)))), x / size * 360 - 180);
        }
        cameraPosition = new CameraPosition(target, zoom, cameraPosition.tilt, cameraPosition.bearing);
        cameraMoves.add(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Throws SecurityException without a location permission, as the SDK does. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        return true;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // ---- for tests ----

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** Every camera position the app moved to, oldest first. */
    public List<CameraPosition> getCameraMoves() {
        return Collections.unmodifiableList(cameraMoves);
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /** The open info window's view (shown inside the map's view); clicking it fires the info-window listener. */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    /** A tap on the bare map: closes the info window and calls the map-click listener. */
    public void clickMap(LatLng latLng) {
        hideInfoWindow(infoWindowMarker);
        if (mapClickListener != null) mapClickListener.onMapClick(latLng);
    }

    // ---- called by Marker and Polyline ----

    public void clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        animateCamera(new CameraUpdate(marker.getPosition(), Float.NaN, 0, 0, 0));
        showInfoWindow(marker);
    }

    public void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) return;
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        hideInfoWindow(infoWindowMarker);
        if (window == null) return;
        if (window.getParent() != null) ((ViewGroup) window.getParent()).removeView(window);
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
        view.addView(window);
        infoWindowMarker = marker;
        infoWindowView = window;
    }

    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoWindowMarker) return;
        view.removeView(infoWindowView);
        infoWindowMarker = null;
        infoWindowView = null;
    }

    public void remove(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
    }

    public void remove(Polyline polyline) {
        polylines.remove(polyline);
    }
}
