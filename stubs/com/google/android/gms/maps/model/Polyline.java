// Part of the Google Maps SDK stand-in: a polyline on the map; `a` is its live state.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzar;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters read the current state; the pattern and caps come back as Dash/Dot/Gap and
 * ButtCap/RoundCap/SquareCap even when they were read back from JSON as plain items.
 */
public final class Polyline {
    public final zzar a;

    public Polyline(zzar delegate) {
        this.a = delegate;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(a.points);
    }

    /** Replaces the points with a copy of points. */
    public void setPoints(List<LatLng> points) {
        a.points.clear();
        a.points.addAll(points);
        a.changed.run();
    }

    public float getWidth() {
        return a.width;
    }

    public int getColor() {
        return a.color;
    }

    public List<PatternItem> getPattern() {
        return PatternItem.ofOwnKinds(a.pattern);
    }

    public Cap getStartCap() {
        return Cap.ofOwnKind(a.startCap);
    }

    public Cap getEndCap() {
        return Cap.ofOwnKind(a.endCap);
    }

    public void remove() {
        a.removed = true;
        a.changed.run();
    }

    public void setClickable(boolean clickable) {
        a.clickable = clickable;
    }
}
