// Part of the Google Maps SDK stand-in: where the camera looks (centre) and how close (zoom).
package com.google.android.gms.maps.model;

/** target and zoom carry the values; d (= zoom) is the name the app reads. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float d;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.d = zoom;
    }
}
