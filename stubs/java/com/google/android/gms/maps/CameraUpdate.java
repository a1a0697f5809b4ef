// Stand-in for the Google Maps SDK's CameraUpdate (needs a renderer; cannot run here): a target, zoom and/or pixel scroll
// that GoogleMap applies to its camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final float zoomBy;
    final float xPixel;
    final float yPixel;

    CameraUpdate(LatLng target, float zoom, float zoomBy, float xPixel, float yPixel) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.xPixel = xPixel;
        this.yPixel = yPixel;
    }
}
