// Stand-in for the fused location provider of Google Play services
// (com.google.android.gms.location), which is not available here; it answers from Android's
// LocationManager, which a run can set (Robolectric: ShadowLocationManager).
// Only the priority constant the app passes.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private LocationRequest() {
    }
}
