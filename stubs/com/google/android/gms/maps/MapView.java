// Stand-in for the Play-services maps SDK (not served): a plain renderer stand-in, see README.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;

/** A plain map: a light background with the polylines and each marker's icon at its place. */
public class MapView extends View {
    /**
     * Paints the polylines and visible markers over a flat background, placing each point linearly
     * within the square region the camera shows, stretched to the view; a marker without an icon
     * becomes a red dot.
     */
    public final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here: the SDK's MapView needs onCreate forwarded to set itself up, while this view is
     * ready once constructed.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Like the SDK, the map is handed over on the main thread once it is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xEA, 0xE0));
        LatLngBounds visible = map.getProjection().getVisibleRegion().latLngBounds;
        paint.setStrokeWidth(8);
        for (Polyline polyline : new ArrayList<>(map.polylines)) {
            paint.setColor(polyline.getColor());
            float[] last = null;
            for (LatLng point : polyline.getPoints()) {
                float[] xy = toScreen(visible, point);
                if (last != null) {
                    canvas.drawLine(last[0], last[1], xy[0], xy[1], paint);
                }
                last = xy;
            }
        }
        for (Marker marker : new ArrayList<>(map.markers)) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            float[] xy = toScreen(visible, marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().bitmap;
            if (icon != null) {
                canvas.drawBitmap(icon, xy[0] - icon.getWidth() / 2f, xy[1] - icon.getHeight(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(xy[0], xy[1], 12, paint);
            }
        }
    }

    private float[] toScreen(LatLngBounds visible, LatLng point) {
        double width = visible.northeast.longitude - visible.southwest.longitude;
        double height = visible.northeast.latitude - visible.southwest.latitude;
        float x = (float) ((point.longitude - visible.southwest.longitude) / width * getWidth());
        float y = (float) ((visible.northeast.latitude - point.latitude) / height * getHeight());
        return new float[]{x, y};
    }
}
