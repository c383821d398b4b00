// Part of the Google Maps SDK stand-in: builds camera moves for CameraUpdate.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public interface ICameraUpdateFactoryDelegate {
    /** A move to target at zoom, wrapped for new CameraUpdate(...). */
    IObjectWrapper q3(LatLng target, float zoom) throws RemoteException;
}
