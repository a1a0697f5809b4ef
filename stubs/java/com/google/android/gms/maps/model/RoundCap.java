// Stand-in for the Google Maps SDK's RoundCap (see Cap).
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
