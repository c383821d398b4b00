// Part of the Google Maps SDK stand-in: the map of one MapView (camera, type, polylines, snapshot).
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Process;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Camera moves are applied at once (animateCamera does not animate). snapshot calls back at once
 * with a bitmap of the view's size.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final MapRenderer renderer;
    private final MapView view;
    private final UiSettings uiSettings;

    GoogleMap(MapView view, MapRenderer renderer) {
        this.renderer = renderer;
        this.view = view;
        this.uiSettings = new UiSettings();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnMyLocationButtonClickListener {
        /** True when the click was handled. */
        boolean onMyLocationButtonClick();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Sets the map type (a MAP_TYPE_ constant); each type is drawn in its own background colour. */
    public void setMapType(int mapType) {
        renderer.setMapType(mapType);
    }

    public int getMapType() {
        return renderer.mapType;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(renderer.target, renderer.zoom);
    }

    public Projection getProjection() {
        return new Projection(renderer);
    }

    public void moveCamera(CameraUpdate update) {
        renderer.move(update);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return renderer.addPolyline(options);
    }

    public void snapshot(SnapshotReadyCallback callback) {
        callback.onSnapshotReady(renderer.snapshot());
    }

    /** Sets (null clears) the listener told of taps on clickable polylines. */
    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        renderer.polylineClickListener = listener;
    }

    /** Sets (null clears) the listener told of clicks on the my-location button. */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        renderer.myLocationButtonClickListener = listener;
    }

    /**
     * Turns the my-location layer (its button at the map's top right) on or off. Turning it on
     * needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION, else SecurityException.
     */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = view.getContext();
        if (enabled && !granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            throw new SecurityException("my location needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        renderer.myLocationEnabled = enabled;
        view.showMyLocationButton(enabled);
    }

    public boolean isMyLocationEnabled() {
        return renderer.myLocationEnabled;
    }

    private static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
