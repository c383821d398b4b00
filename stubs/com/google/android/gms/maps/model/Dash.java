// Part of the Google Maps SDK stand-in: a drawn stretch of a stroke pattern, length in pixels.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) {
        super(DASH, Math.max(0f, length));
    }
}
