// Stand-in for the Google Maps SDK's Cap (served, but tied to the renderer's BitmapDescriptor): a line-end style marker.
package com.google.android.gms.maps.model;

public class Cap {
    protected Cap() {
    }
}
