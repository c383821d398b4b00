// Part of the Google Maps SDK stand-in: the shape of a polyline's end (butt, round or square).
package com.google.android.gms.maps.model;

/** Not abstract, so a cap read back from JSON (only its type) is still a usable Cap. */
public class Cap {
    public static final int BUTT = 0;
    public static final int ROUND = 1;
    public static final int SQUARE = 2;

    public final int type;

    protected Cap(int type) {
        this.type = type;
    }

    /** cap as its own kind's class (RoundCap, SquareCap or ButtCap); null stays null. */
    static Cap ofOwnKind(Cap cap) {
        if (cap == null || cap.getClass() != Cap.class) {
            return cap;
        }
        return cap.type == ROUND ? new RoundCap() : cap.type == SQUARE ? new SquareCap() : new ButtCap();
    }
}
