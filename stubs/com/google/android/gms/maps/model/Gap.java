// Part of the Google Maps SDK stand-in: a blank stretch of a stroke pattern, length in pixels.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
        super(GAP, Math.max(0f, length));
    }
}
