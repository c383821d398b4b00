// Part of the Google Maps SDK stand-in: a polyline on the map; `a` is its live state.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzar;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters read the current state.
 */
public final class Polyline {
    public final zzar a;

    public Polyline(zzar delegate) {
        this.a = delegate;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(a.points);
    }

    public float getWidth() {
        return a.width;
    }

    public int getColor() {
        return a.color;
    }

    public List<PatternItem> getPattern() {
        return a.pattern;
    }

    public Cap getStartCap() {
        return a.startCap;
    }

    public Cap getEndCap() {
        return a.endCap;
    }

    public void remove() {
        if (!a.removed) {
            try {
                a.N1();
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void setClickable(boolean clickable) {
        a.clickable = clickable;
    }
}
