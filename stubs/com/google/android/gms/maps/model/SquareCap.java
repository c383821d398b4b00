// Part of the Google Maps SDK stand-in: a square polyline end.
package com.google.android.gms.maps.model;

public final class SquareCap extends Cap {
    public SquareCap() {
        super(SQUARE);
    }
}
