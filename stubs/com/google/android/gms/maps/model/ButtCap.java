// Part of the Google Maps SDK stand-in: a butt polyline end.
package com.google.android.gms.maps.model;

public final class ButtCap extends Cap {
    public ButtCap() {
        super(BUTT);
    }
}
