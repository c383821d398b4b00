// Part of the Google Maps SDK stand-in: where the camera looks (centre) and how close (zoom).
package com.google.android.gms.maps.model;

/** target and zoom carry the values; b (= target), c and d (= zoom) are the names older code reads. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final LatLng b;
    public final float c;
    public final float d;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.b = target;
        this.c = zoom;
        this.d = zoom;
    }
}
