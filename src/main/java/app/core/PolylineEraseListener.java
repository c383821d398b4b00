/*
 * Erases a tapped polyline through the drawer held in target, but only while that drawer's
 * eraserMode is on. Taps made outside eraser mode do nothing.
 */
package app.core;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;

import solratix.utils.PolylineDrawer;

/**
 * Kind 21 erases a tapped polyline while the drawer is in eraser mode.
 */
public final class PolylineEraseListener implements GoogleMap.OnPolylineClickListener {
    public final int kind;
    public final Object target;

    public PolylineEraseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPolylineClick(Polyline polyline) {
        // target must be a PolylineDrawer, or this cast throws ClassCastException.
        PolylineDrawer drawer = (PolylineDrawer) this.target;
        if (drawer.eraserMode) {
            drawer.erase(polyline);
        }
    }
}
