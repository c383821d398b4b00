// Part of the Google Maps SDK stand-in: the map view (a plain renderer, no tiles, no network).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.maps.model.LatLng;

/**
 * Draws its GoogleMap (see MapRenderer for the projection). A tap (down and up within the touch
 * slop) goes to the polyline click listener; the my-location button shows while the my-location
 * layer is on. The lifecycle calls do nothing except that the camera is kept across
 * onSaveInstanceState(Bundle) / onCreate(Bundle).
 */
public class MapView extends FrameLayout {
    private static final String KEY_LAT = "map_view_camera_lat";
    private static final String KEY_LNG = "map_view_camera_lng";
    private static final String KEY_ZOOM = "map_view_camera_zoom";

    private final MapRenderer renderer;
    private final GoogleMap map;
    private final ImageButton myLocationButton;
    private float downX;
    private float downY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        renderer = new MapRenderer(this);
        map = new GoogleMap(this, renderer);
        myLocationButton = new ImageButton(context);
        myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocationButton.setContentDescription("My location");
        myLocationButton.setVisibility(GONE);
        myLocationButton.setOnClickListener(v -> renderer.clickMyLocationButton());
        int margin = Math.round(12 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        addView(myLocationButton, params);
    }

    /** Calls back with this view's map on the main thread, after the current message. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            renderer.target = new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG));
            renderer.zoom = savedInstanceState.getFloat(KEY_ZOOM);
            invalidate();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble(KEY_LAT, renderer.target.latitude);
        outState.putDouble(KEY_LNG, renderer.target.longitude);
        outState.putFloat(KEY_ZOOM, renderer.zoom);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** Taps view pixel (x, y): reports the topmost clickable polyline there; true if one was reported. */
    public boolean tapAt(float x, float y) {
        return renderer.tap(x, y);
    }

    /** The my-location button (visible while the my-location layer is on); performClick() clicks it. */
    public View getMyLocationButton() {
        return myLocationButton;
    }

    void showMyLocationButton(boolean show) {
        myLocationButton.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY)
                <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            tapAt(event.getX(), event.getY());
        }
        return true;
    }
}
