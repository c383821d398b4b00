// Part of the Google Maps SDK stand-in: the map calls the app makes through GoogleMap.a.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

/** RemoteException is declared as by the real delegate; the stand-in never throws it. */
public interface IGoogleMapDelegate {
    /** The current camera position. */
    CameraPosition V0() throws RemoteException;

    /** The screen/LatLng projection of the current camera. */
    IProjectionDelegate V2() throws RemoteException;

    /** Sets (null clears) the listener told of taps on clickable polylines. */
    void X2(GoogleMap.OnPolylineClickListener listener) throws RemoteException;

    /** Sets (null clears) the listener told of clicks on the my-location button. */
    void z2(GoogleMap.OnMyLocationButtonClickListener listener) throws RemoteException;
}
