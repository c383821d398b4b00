// Part of the Google Maps SDK stand-in: the map's UI setting switches the app turns on.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

public interface IUiSettingsDelegate {
    /** Turns the zoom controls setting on (kept as a flag only). */
    void x2() throws RemoteException;

    /** Turns the compass setting on (kept as a flag only). */
    void p6() throws RemoteException;
}
