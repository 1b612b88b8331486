// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs Google Play services
// and map tiles, not available here.
// A camera move: the new target and zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
