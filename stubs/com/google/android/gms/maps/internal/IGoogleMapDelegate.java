// Part of the Google Maps SDK stand-in: the map calls the app makes through GoogleMap.a.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

/** RemoteException is declared as by the real delegate; the stand-in never throws it. */
public interface IGoogleMapDelegate {
    /** The screen/LatLng projection of the current camera. */
    IProjectionDelegate V2() throws RemoteException;
}
