/*
 * Keeps the strokes drawn on a GoogleMap and their undo/redo history. DrawingView starts a stroke
 * by setting currentOptions and currentPolyline, feeds screen points through addPoint, and on lift
 * pushes the polyline onto undoStack. Undo and erase turn a live polyline into a PolylineOptions
 * snapshot on redoStack and take it off the map; redo adds the snapshot back as a new Polyline.
 * polylines lists the strokes added through this drawer and not yet removed, and it is what
 * saveState writes to preferences and restorePolylines and restoreState extend.
 */
package solratix.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.ButtCap;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.SquareCap;

import solratix.data.PolylineData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;

public final class PolylineDrawer {
    public final Context context;
    public final GoogleMap map;
    /**
     * Cap style name for createCap. It must be set before a stroke starts, because createCap calls
     * equals on it.
     */
    public String tip;
    /**
     * DrawingView reads this with equals at each press, so it must be non-null by then; "dashed"
     * gives a pattern, any other value a solid line.
     */
    public String tipPattern;
    public float brushSize;
    public int color;
    public boolean eraserMode = false;

    // Keep track of polylines
    public PolylineOptions currentOptions;

    /**
     * The stroke in progress. Between strokes it and currentOptions are null, and addPoint then
     * does nothing.
     */
    public Polyline currentPolyline;
    public ArrayList polylines = new ArrayList();

    // Track undo/redo
    public Stack undoStack = new Stack<>();

    /**
     * Holds PolylineOptions snapshots, while undoStack holds live Polyline objects with the newest
     * stroke on top.
     */
    public Stack redoStack = new Stack<>();

    public PolylineDrawer(Context context, GoogleMap googleMap) {
        this.context = context;
        this.map = googleMap;
    }

    /**
     * Rebuilds options from a live polyline: its points and then each other property read from the
     * polyline.
     */
    public static PolylineOptions toOptions(Polyline polyline) {
        PolylineOptions polylineOptions = new PolylineOptions();

        List points = polyline.getPoints();

        for (int index = 0; index < points.size(); index++) {
            LatLng latLng = (LatLng) points.get(index);
            polylineOptions.add(latLng);
        }

        polylineOptions.width(polyline.getWidth());
        polylineOptions.color(polyline.getColor());
        polylineOptions.pattern(polyline.getPattern());
        polylineOptions.startCap(polyline.getStartCap());
        polylineOptions.endCap(polyline.getEndCap());

        return polylineOptions;
    }

    /**
     * "round" gives RoundCap, "square" gives SquareCap, and any other name falls back to ButtCap;
     * a null name throws from equals.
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
     * The screen pixel is converted with the map's current projection, so the same pixel maps to a
     * different LatLng after the camera moves.
     */
    public final void addPoint(int x, int y) {
        if (currentOptions == null || currentPolyline == null) return;

        // Convert coordinates to LatLng
        Point point = new Point(x, y);

        currentOptions.getPoints().add(map.getProjection().fromScreenLocation(point));
        // setPoints replaces the polyline's whole point list, so each call re-sends every point of
        // the stroke.
        currentPolyline.setPoints(currentOptions.getPoints());
    }

    /**
     * Both polylines and undoStack must be non-empty. The snapshot is taken before remove() so
     * redo can rebuild the stroke with map.addPolyline.
     */
    public void undo() {
        if (!polylines.isEmpty() && !undoStack.isEmpty()) {
            Polyline undoPolyline = (Polyline) undoStack.pop();
            redoStack.push(toOptions(undoPolyline));
            polylines.remove(undoPolyline);
            undoPolyline.remove();
        }
    }

    public void redo() {
        if (!redoStack.isEmpty()) {
            PolylineOptions restore = (PolylineOptions) redoStack.pop();
            // The stroke comes back as a new Polyline object, and that object is pushed onto
            // undoStack, so later undo or erase acts on it rather than on the removed one.
            Polyline repolyline = map.addPolyline(restore);
            repolyline.setClickable(true);
            polylines.add(repolyline);
            undoStack.push(repolyline);
        }
    }

    /**
     * Matching entries leave polylines and undoStack, and the map, with a snapshot pushed first so
     * redo can bring the stroke back; iterator.remove lets the list change during the loop.
     */
    public void erase(Polyline erased) {
        ListIterator iterator = polylines.listIterator();

        while (iterator.hasNext()) {
            if (erased.equals(iterator.next())) {
                undoStack.remove(erased);
                redoStack.push(toOptions(erased));
                iterator.remove();
                erased.remove();
            }
        }
    }

    /**
     * An empty list leaves the camera where it is; the 120 is padding in pixels.
     */
    public void fitBounds(GoogleMap map, List polylines) {
        if (polylines.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Iterator iterator = polylines.iterator();

        while (iterator.hasNext()) {
            Polyline poly = (Polyline)iterator.next();

            for(LatLng point : poly.getPoints())
                builder.include(point);
        }

        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 120));
    }

    /**
     * Expects PolylineData elements. Each becomes a clickable polyline appended to polylines, but
     * none goes onto undoStack, so undo cannot remove it. The camera is then fitted to every
     * stroke in the list, including ones already present.
     */
    public void restorePolylines(List saved) {
        for (PolylineData data : (List<PolylineData>) saved) {
            PolylineOptions options = data.toPolylineOptions();
            Polyline poly = map.addPolyline(options);
            poly.setClickable(true);
            polylines.add(poly);
        }
        fitBounds(map, polylines);
    }

    public void saveState(Bundle outState) {
        // Strokes go to preferences while brush settings go into the Bundle; restoreState reads
        // back only the strokes.
        new PreferenceStore(context).saveSavedPolylines(polylines);
        outState.putInt("brushColor", color);
        outState.putFloat("brushSize", brushSize);
        outState.putString("tip", tip);
        outState.putString("tipPattern", tipPattern);
    }

    /**
     * Takes the polylines that saveState kept in preferences.
     */
    public void restoreState() {
        ArrayList<PolylineOptions> saved = new PreferenceStore(context).getSavedPolylines();

        // A null result adds nothing. Restored strokes are neither pushed for undo nor used to
        // move the camera.
        if (saved != null) {
            for (PolylineOptions options : saved) {
                Polyline polyline = map.addPolyline(options);
                polyline.setClickable(true);
                polylines.add(polyline);
            }
        }
    }
}
