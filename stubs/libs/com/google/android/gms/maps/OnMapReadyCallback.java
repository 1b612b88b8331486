// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs Google Play services
// and map tiles, not available here.
// Told when the map of a MapView can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
