// Part of the Google Maps SDK stand-in: the live state behind one drawn Polyline.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** The public fields are what the map draws; Polyline's setters change them. */
public final class PolylineState {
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

    public PolylineState(PolylineOptions options, Runnable changed) {
        points.addAll(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
        pattern = options.getPattern();
        startCap = options.getStartCap();
        endCap = options.getEndCap();
        this.changed = changed;
    }
}
