// Stand-in for the Google Maps SDK's Polyline (drawn by a renderer; cannot run here): keeps the line the app drew for tests.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

public final class Polyline {
    private final GoogleMap map;
    private final PolylineOptions options;

    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.remove(this);
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }

    public Cap getStartCap() {
        return options.getStartCap();
    }

    public Cap getEndCap() {
        return options.getEndCap();
    }

    public int getJointType() {
        return options.getJointType();
    }
}
