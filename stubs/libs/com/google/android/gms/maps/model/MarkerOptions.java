// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs Google Play services
// and map tiles, not available here.
// What a marker to be added looks like: here its position.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
