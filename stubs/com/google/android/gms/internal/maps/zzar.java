// Part of the Google Maps SDK stand-in: the live state behind one drawn Polyline (its delegate).
package com.google.android.gms.internal.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The public fields are what the map draws; the one-letter methods are the calls the app makes:
 * K1 points, B1 width, A1 colour, I1 pattern, G1/E1 start/end cap, N1 remove, J1 make clickable,
 * F0 set points. They declare RemoteException like the real delegate but never throw it.
 */
public final class zzar {
    public final ArrayList<LatLng> points = new ArrayList<>();
    public float width;
    public int color;
    public List<PatternItem> pattern;
    public Cap startCap;
    public Cap endCap;
    public boolean clickable;
    public boolean removed;
    private final Runnable changed;

    /** changed runs after each change that alters the drawing. */
    public zzar(PolylineOptions options, Runnable changed) {
        points.addAll(options.c);
        width = options.d;
        color = options.e;
        pattern = options.m;
        startCap = options.j;
        endCap = options.k;
        this.changed = changed;
    }

    public ArrayList<LatLng> K1() throws RemoteException {
        return new ArrayList<>(points);
    }

    public float B1() throws RemoteException {
        return width;
    }

    public int A1() throws RemoteException {
        return color;
    }

    public List<PatternItem> I1() throws RemoteException {
        return pattern;
    }

    public Cap G1() throws RemoteException {
        return startCap;
    }

    public Cap E1() throws RemoteException {
        return endCap;
    }

    public void N1() throws RemoteException {
        removed = true;
        changed.run();
    }

    public void J1() throws RemoteException {
        clickable = true;
    }

    public void F0(List<LatLng> newPoints) throws RemoteException {
        points.clear();
        points.addAll(newPoints);
        changed.run();
    }
}
