// Part of the Google Maps SDK stand-in: the points and style a new polyline is drawn with.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields: c points, d width (pixels), e colour (ARGB), j start cap, k end cap, m pattern (null =
 * solid).
 */
public final class PolylineOptions {
    public List<LatLng> c = new ArrayList<>();
    public float d = 10f;
    public int e = 0xFF000000;
    public Cap j = new ButtCap();
    public Cap k = new ButtCap();
    public List<PatternItem> m;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            c.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        d = width;
        return this;
    }

    public PolylineOptions color(int color) {
        e = color;
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        m = pattern;
        return this;
    }

    public PolylineOptions startCap(Cap cap) {
        j = cap;
        return this;
    }

    public PolylineOptions endCap(Cap cap) {
        k = cap;
        return this;
    }
}
