// Part of the Google Maps SDK stand-in: makes CameraUpdates (centre+zoom, fit bounds).
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** a is the factory delegate (always set). */
public final class CameraUpdateFactory {
    public static final ICameraUpdateFactoryDelegate a = new ICameraUpdateFactoryDelegate() {
        @Override
        public IObjectWrapper q3(LatLng target, float zoom) {
            return ObjectWrapper.wrap(new CameraMove(target, zoom, null, 0));
        }
    };

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(ObjectWrapper.wrap(new CameraMove(target, zoom, null, 0)));
    }

    /** Centres on bounds with the largest zoom that shows it all, padding pixels kept free per side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(ObjectWrapper.wrap(new CameraMove(null, Float.NaN, bounds, padding)));
    }
}
