// Part of the Google Maps SDK stand-in: what one CameraUpdate does to the camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Either a target (zoom NaN = keep the zoom) or bounds to fit with padding pixels on each side. */
final class CameraMove {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraMove(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
