// Part of the Google Maps SDK stand-in: a dot of a stroke pattern (as wide as the stroke).
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
    public Dot() {
        super(DOT, null);
    }
}
