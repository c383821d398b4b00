// Part of the Google Maps SDK stand-in: a camera move to apply with GoogleMap.moveCamera / b.
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CameraUpdate {
    public final IObjectWrapper a;

    public CameraUpdate(IObjectWrapper move) {
        this.a = move;
    }
}
