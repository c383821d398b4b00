// Part of the Google Maps SDK stand-in: LatLng <-> screen pixel for the map's current camera.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.android.gms.maps.model.LatLng;

/** Uses the linear projection described in MapRenderer. */
public final class Projection {
    private final MapRenderer renderer;

    Projection(MapRenderer renderer) {
        this.renderer = renderer;
    }

    public Point toScreenLocation(LatLng latLng) {
        PointF p = renderer.toScreen(latLng);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    public LatLng fromScreenLocation(Point point) {
        return renderer.toLatLng(point.x, point.y);
    }
}
