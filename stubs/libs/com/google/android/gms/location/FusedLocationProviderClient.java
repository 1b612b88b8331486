// Stand-in for the fused location provider of Google Play services
// (com.google.android.gms.location), which is not available here; it answers from Android's
// LocationManager, which a run can set (Robolectric: ShadowLocationManager).
// getCurrentLocation answers with the provider's last known location when it is at most 30 s old,
// else with the first fix from a location update, else after 30 s with null. High accuracy asks
// GPS first, then the network provider; other priorities the reverse.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the list of enabled providers in priority order and answers at once from a fresh cached
 * fix. Otherwise it registers one listener on every listed provider, plus a timeout posted on a
 * main-looper handler. Whichever comes first, a fix or the timeout, calls finish and then
 * completes the task through trySetResult. finish drops the handler's pending callbacks and the
 * listener's updates. Cancellation also calls finish.
 */
public class FusedLocationProviderClient {

    private static final long MAX_AGE_MS = 30_000;
    private static final long TIMEOUT_MS = 30_000;

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        final TaskCompletionSource<Location> source = cancellationToken != null
                ? new TaskCompletionSource<Location>(cancellationToken) : new TaskCompletionSource<Location>();
        if (cancellationToken != null && cancellationToken.isCancellationRequested()) return source.getTask();
        List<String> providers = new ArrayList<>();
        for (String p : priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (locationManager != null && locationManager.isProviderEnabled(p)) providers.add(p);
        }
        if (providers.isEmpty()) {
            source.trySetResult(null);
            return source.getTask();
        }
        try {
            for (String p : providers) {
                Location last = locationManager.getLastKnownLocation(p);
                if (last != null && ageMillis(last) <= MAX_AGE_MS) {
                    source.trySetResult(last);
                    return source.getTask();
                }
            }
            final Handler handler = new Handler(Looper.getMainLooper());
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    finish(handler, this);
                    source.trySetResult(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            for (String p : providers) locationManager.requestLocationUpdates(p, 0L, 0f, listener, Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish(handler, listener);
                    source.trySetResult(null);
                }
            }, TIMEOUT_MS);
            if (cancellationToken != null) {
                cancellationToken.onCanceledRequested(new OnTokenCanceledListener() {
                    @Override
                    public void onCanceled() {
                        finish(handler, listener);
                    }
                });
            }
        } catch (SecurityException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    private void finish(Handler handler, LocationListener listener) {
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(listener);
    }

    private static long ageMillis(Location location) {
        return (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000L;
    }
}
