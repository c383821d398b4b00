// Part of the Google Maps SDK stand-in: makes CameraUpdates (centre+zoom, fit bounds).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Objects;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Throws NullPointerException for a null target. */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        Objects.requireNonNull(target, "latLng must not be null");
        return new CameraUpdate(target, zoom, null, 0);
    }

    /** Centres on bounds with the largest zoom that shows it all, padding pixels kept free per side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, Float.NaN, bounds, padding);
    }
}
