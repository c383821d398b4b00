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
 * The public fields are what the map draws. N1 removes the line and J1 makes it clickable (the
 * two delegate calls DrawingView makes); they declare RemoteException like the real delegate but
 * never throw it.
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
    /** Runs after each change that alters the drawing. */
    public final Runnable changed;

    public zzar(PolylineOptions options, Runnable changed) {
        points.addAll(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
        pattern = options.getPattern();
        startCap = options.getStartCap();
        endCap = options.getEndCap();
        this.changed = changed;
    }

    public void N1() throws RemoteException {
        removed = true;
        changed.run();
    }

    public void J1() throws RemoteException {
        clickable = true;
    }
}
