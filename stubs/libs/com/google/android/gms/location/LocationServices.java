// Stand-in for the fused location provider of Google Play services
// (com.google.android.gms.location), which is not available here; it answers from Android's
// LocationManager, which a run can set (Robolectric: ShadowLocationManager).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
