/*
 * Shows one gas station on a Google map in the detail screen, drawing a price-label marker when a
 * fuel type is chosen in preferences. onCreateView keeps the map view, onViewCreated builds three
 * paints and then requests the map asynchronously, and onMapReady locks gestures except zoom and
 * calls populateMap. populateMap does nothing while the fragment is detached or gasStation is
 * null; otherwise it places the marker, centres the camera and makes a map tap open an external
 * map app at the station.
 */
package at.idev.spritpreise.views.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import at.idev.spritpreise.R;
import at.idev.spritpreise.Spritpreise;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;
import at.idev.spritpreise.views.activities.DetailActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

import at.idev.spritpreise.util.CommonUtils;

public class DetailMapFragment extends SupportMapFragment implements OnMapReadyCallback {

    public View fragmentView;
    public GoogleMap googleMap;
    public GasStation gasStation;

    /**
     * Built in onViewCreated and used only when populateMap draws the marker bitmap.
     */
    public Paint fillPaint, textPaint, strokePaint;
    public float textSize;

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        // All gestures are switched off before zoom is switched back on; the reverse order would
        // let the blanket call undo the zoom setting.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);

        this.populateMap();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setAlpha(125);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(getResources().getColor(R.color.white));

        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setAlpha(125);
        this.strokePaint.setStrokeWidth(CommonUtils.getPixelForDPI(getActivity(), 1));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(getResources().getColor(R.color.background));

        this.textSize = CommonUtils.getPixelForDPI(getActivity(), 18);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTypeface(Typeface.DEFAULT);
        this.textPaint.setColor(getResources().getColor(R.color.background));
        this.textPaint.setTextSize(textSize);

        // Requested only after the paints exist, because onMapReady goes straight into
        // populateMap, which draws with them.
        getMapAsync(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        this.fragmentView = fragmentView;
        return fragmentView;
    }


    public final void populateMap() {
        if (this.getActivity() == null || this.gasStation == null) {
            return;
        }

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Spritpreise._appContext);
        // With no stored setting this falls back to UNKNOWN, which skips the custom icon and
        // leaves the default marker.
        GasType gastype = GasType.valueOf(settings.getString( "gastype", "UNKNOWN"));

        MarkerOptions marker = new MarkerOptions();

        LatLng loc = new LatLng(this.gasStation.getLatitude(), this.gasStation.getLongitude());
        marker.position(loc);

        if (gastype != GasType.UNKNOWN) {
            // The label text is the price for the chosen fuel type, turned into a string by
            // concatenation.
            String text = "" + this.gasStation.getPrices().get(gastype).getPrice();

            int width = (int) CommonUtils.getPixelForDPI(getActivity(), 60);
            int height = (int) CommonUtils.getPixelForDPI(getActivity(), 40);
            // The bottom third of the bitmap is kept for the pointer, so with a height of 120 px
            // the offset is 40 and the label body is 80 px tall.
            int offset = height / 3;

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas tempCanvas = new Canvas(bitmap);

            // Price label with a pointer at the bottom centre
            Path path = new Path();
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width, height - offset);
            // With a width of 180 px the pointer base runs from x=120 back to x=60, and the tip
            // sits at (90, 120) on the bottom edge.
            path.lineTo((width / 2) + (width / 6), height - offset);
            path.lineTo(width / 2, height);
            path.lineTo((width / 2) - (width / 6), height - offset);
            path.lineTo(0, height - offset);
            path.close();

            // Fill is drawn before stroke, so the outline stays visible on top of the fill.
            tempCanvas.drawPath(path, this.fillPaint);
            tempCanvas.drawPath(path, this.strokePaint);

            // Centres the text horizontally by splitting the leftover width evenly on both sides.
            float xText = (width - this.textPaint.measureText(text)) / 2;
            // Puts the baseline near the middle of the body, e.g. 80/2 + 54/2 - 3 = 64 px for a 54
            // px text size and a 3 px stroke.
            tempCanvas.drawText(text, xText, (height - offset) / 2 + textSize / 2 - strokePaint.getStrokeWidth(), textPaint);

            marker.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
        googleMap.addMarker(marker);

        // Jumps without animation to zoom 15, centred on the station.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(loc).zoom(15).build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        googleMap.moveCamera(cameraUpdate);

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng loc) {
                // The cast expects a DetailActivity host; a tap after detaching finds no activity
                // and does nothing.
                DetailActivity detailActivity = (DetailActivity) DetailMapFragment.this.getActivity();
                if (detailActivity == null) return;
                DetailActivity.State state = detailActivity.state;

                //Open map app at the station's location
                String addr = String.format(Locale.getDefault(), "geo:%f,%f", state.station.getLatitude(), state.station.getLongitude());
                detailActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(addr)));
            }
        });

    }
}
