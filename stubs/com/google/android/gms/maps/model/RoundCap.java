// Part of the Google Maps SDK stand-in: a round polyline end.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
    public RoundCap() {
        super(ROUND);
    }
}
