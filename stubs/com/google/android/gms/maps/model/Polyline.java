// Part of the Google Maps SDK stand-in: a polyline on the map; `state` is its live state.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters read the current state; the pattern and caps come back as Dash/Dot/Gap and
 * ButtCap/RoundCap/SquareCap even when they were read back from JSON as plain items.
 */
public final class Polyline {
    public final PolylineState state;

    public Polyline(PolylineState state) {
        this.state = state;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(state.points);
    }

    /** Replaces the points with a copy of points. */
    public void setPoints(List<LatLng> points) {
        state.points.clear();
        state.points.addAll(points);
        state.changed.run();
    }

    public float getWidth() {
        return state.width;
    }

    public int getColor() {
        return state.color;
    }

    public List<PatternItem> getPattern() {
        return PatternItem.ofOwnKinds(state.pattern);
    }

    public Cap getStartCap() {
        return Cap.ofOwnKind(state.startCap);
    }

    public Cap getEndCap() {
        return Cap.ofOwnKind(state.endCap);
    }

    public void remove() {
        state.removed = true;
        state.changed.run();
    }

    public void setClickable(boolean clickable) {
        state.clickable = clickable;
    }
}
