package solratix.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzar;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.ButtCap;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.SquareCap;

import errors.RemoteErrors;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Holds brush settings and stroke state. currentOptions and currentPolyline are both set while a
 * stroke is drawn and both null between strokes.
 */
public final class PolylineDrawer {
    public final Context context;
    public final GoogleMap map;
    public String tip;
    public String tipPattern;
    public float brushSize;
    public int color;
    public boolean eraserMode = false;

    // Keep track of polylines
    public PolylineOptions currentOptions;

    public Polyline currentPolyline;
    public ArrayList polylines = new ArrayList();

    // Track undo/redo
    public Stack undoStack = new Stack<>();

    public Stack redoStack = new Stack<>();

    public PolylineDrawer(Context context, GoogleMap googleMap) {
        this.context = context;
        this.map = googleMap;
    }

    /**
     * Rebuilds options from a live polyline: its points and then each other property read from the
     * delegate. Any RemoteException is passed to RemoteErrors and the method returns null, so
     * callers must handle null.
     */
    public static PolylineOptions toOptions(Polyline polyline) {
        PolylineOptions polylineOptions = new PolylineOptions();
        zzar delegate = polyline.a;

        ArrayList points;
        try {
            points = delegate.K1();
        } catch (RemoteException e) {
            RemoteErrors.handle(e);
            return null;
        }
        Preconditions.checkNotNull(points, "points must not be null.");

        for (int index = 0; index < points.size(); index++) {
            LatLng latLng = (LatLng) points.get(index);
            polylineOptions.c.add(latLng);
        }

        try {
            polylineOptions.d = delegate.B1();
        } catch (RemoteException e) {
            RemoteErrors.handle(e);
            return null;
        }
        try {
            polylineOptions.e = delegate.A1();
        } catch (RemoteException e) {
            RemoteErrors.handle(e);
            return null;
        }
        try {
            polylineOptions.m = PatternItem.b(delegate.I1());
        } catch (RemoteException e) {
            RemoteErrors.handle(e);
            return null;
        }
        try {
            polylineOptions.j = delegate.G1().i0();
        } catch (RemoteException e) {
            RemoteErrors.handle(e);
            return null;
        }
        try {
            polylineOptions.k = delegate.E1().i0();
        } catch (RemoteException e) {
            RemoteErrors.handle(e);
            return null;
        }

        return polylineOptions;
    }

    /**
     * Any value other than "round" or "square" falls back to ButtCap. A null tipStyle throws.
     */
    public static Cap createCap(String tipStyle) {
        if (tipStyle.equals("round")) {
            return new RoundCap();
        }
        if (tipStyle.equals("square")) {
            return new SquareCap();
        }
        return new ButtCap();
    }

    /**
     * Does nothing unless a stroke is in progress. The screen pixel becomes a LatLng and is added
     * to the stroke's options.
     */
    public final void addPoint(int x, int y) {
        if (currentOptions == null || currentPolyline == null) return;

        // Convert coordinates to LatLng
        Point point = new Point(x, y);
        GoogleMap map = this.map;
        map.getClass();

        try {
            LatLng fromScreenLocation =
                    map.a.V2().fromScreenLocation(new ObjectWrapper<>(point));
            List points = currentOptions.c;
            Preconditions.checkNotNull(points, "point must not be null.");
            points.add(fromScreenLocation);
            Polyline polyline = currentPolyline;
            List<LatLng> list = currentOptions.c;

            Preconditions.checkNotNull(list, "points must not be null");
            // The whole point list is sent on every call, so the cost grows with the stroke's
            // length.
            polyline.a.F0(list);

        } catch (RemoteException e) {
            RemoteErrors.handle(e);
        }
    }
}
