// Part of the Google Maps SDK stand-in: one step (dash, dot or gap) of a polyline's stroke pattern.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Not abstract, so an item read back from JSON (type and length) is still usable. Lengths are pixels. */
public class PatternItem {
    public static final int DASH = 0;
    public static final int DOT = 1;
    public static final int GAP = 2;

    public final int type;
    public final Float length;

    protected PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    /** A copy of items with each item as its own kind's class; null stays null. */
    static List<PatternItem> ofOwnKinds(List<PatternItem> items) {
        if (items == null) {
            return null;
        }
        List<PatternItem> out = new ArrayList<>();
        for (PatternItem item : items) {
            if (item == null || item.getClass() != PatternItem.class) {
                out.add(item);
            } else if (item.type == DOT) {
                out.add(new Dot());
            } else {
                float len = item.length == null ? 0f : item.length;
                out.add(item.type == GAP ? new Gap(len) : new Dash(len));
            }
        }
        return out;
    }
}
