// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs Google Play services
// and map tiles, not available here.
// A plain view that draws a flat background, the markers around the camera target (Web Mercator
// scale at the camera zoom) and the coordinates of the first marker. The lifecycle calls have no
// map engine to drive.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import java.util.Locale;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Calls back on the main thread after this call returns, as the real map does when loaded. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(229, 227, 223));
        float density = getResources().getDisplayMetrics().density;
        // World size in px at this zoom: 256 dp tiles, doubling per zoom level.
        double world = 256 * density * Math.pow(2, map.cameraZoom);
        LatLng target = map.cameraTarget;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            LatLng p = marker.getPosition();
            if (p == null) continue;
            float x = (float) (cx + (p.longitude - target.longitude) / 360.0 * world);
            float y = (float) (cy + (mercatorY(p.latitude) - mercatorY(target.latitude)) * world);
            paint.setColor(Color.rgb(234, 67, 53));
            canvas.drawCircle(x, y - 12 * density, 8 * density, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y - 12 * density, 3 * density, paint);
        }
        if (!map.markers.isEmpty() && map.markers.get(0).getPosition() != null) {
            LatLng p = map.markers.get(0).getPosition();
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.format(Locale.US, "%.5f, %.5f", p.latitude, p.longitude),
                    cx, getHeight() - 8 * density, paint);
        }
    }
}
