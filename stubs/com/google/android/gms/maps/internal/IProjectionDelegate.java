// Part of the Google Maps SDK stand-in: turns screen pixels into map coordinates.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public interface IProjectionDelegate {
    /** point wraps an android.graphics.Point in view pixels. */
    LatLng fromScreenLocation(IObjectWrapper point) throws RemoteException;
}
