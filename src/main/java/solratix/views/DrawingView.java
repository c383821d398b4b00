/*
 * Turns touch gestures into map polylines through a PolylineDrawer and forwards brush settings to
 * it. Touches are ignored until drawingModeEnabled is set. After that, a press creates a polyline
 * with the current width, color, pattern and caps, moves add points, and a lift records the stroke
 * for undo. drawer must be assigned before any touch or setter call, since each of those paths
 * dereferences it. Color and opacity are merged here: each setter reads the other value from
 * preferences and rebuilds drawer.color.
 */
package solratix.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import solratix.utils.PreferenceStore;
import solratix.utils.PolylineDrawer;

public class DrawingView extends View {
    public final PreferenceStore prefs;

    public boolean drawingModeEnabled = false;

    /**
     * Position of the press. ACTION_MOVE measures against it, and it is not updated on move.
     */
    public float lastX;
    public float lastY;

    public PolylineDrawer drawer;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = new PreferenceStore(context, 1);
    }

    /**
     * Removes every polyline from the map, then clears history and the current stroke.
     */
    public final void clearAll() {
        PolylineDrawer drawer = this.drawer;

        ArrayList polylines = drawer.polylines;

        Iterator iterator = polylines.iterator();
        while (iterator.hasNext()) {
            Polyline polyline = (Polyline) iterator.next();

            // Each polyline is taken off the map before the list is cleared; clearing the list
            // alone would leave the strokes drawn.
            polyline.remove();
        }
        drawer.polylines.clear();
        drawer.undoStack.clear();
        drawer.redoStack.clear();
        drawer.currentOptions = null;
        drawer.currentPolyline = null;
    }

    /**
     * While drawing mode is on, it returns true for down, move and up so the view keeps the whole
     * gesture. Any other case returns false and leaves the event unconsumed.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.drawingModeEnabled) {
            // Coordinates are truncated to whole pixels.
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    this.lastX = x;
                    this.lastY = y;

                    PolylineDrawer drawer = this.drawer;

                    // Fails with NullPointerException here if no drawer has been set.
                    drawer.getClass();

                    PolylineOptions polylineOptions = new PolylineOptions();

                    polylineOptions.width(drawer.brushSize);

                    polylineOptions.color(drawer.color);

                    String tipPattern = drawer.tipPattern;

                    // Only "dashed" gives a pattern: a dot, a 20 px gap, a 30 px dash and a gap,
                    // repeated. "solid" and any other value give a continuous line.
                    if (!tipPattern.equals("solid") && tipPattern.equals("dashed")) {
                        Dash dash = new Dash(30);
                        Gap gap = new Gap(20);

                        List<PatternItem> asList = Arrays.asList(new Dot(), gap, dash, gap);

                        polylineOptions.pattern(asList);
                    } else {
                        polylineOptions.pattern(null);
                    }
                    polylineOptions.startCap(PolylineDrawer.createCap(drawer.tip));

                    polylineOptions.endCap(PolylineDrawer.createCap(drawer.tip));

                    drawer.currentOptions = polylineOptions;

                    GoogleMap googleMap = drawer.map;

                    // The polyline is added to the map and to polylines at once, so the stroke
                    // shows while it is being drawn.
                    Polyline polyline = googleMap.addPolyline(polylineOptions);

                    drawer.currentPolyline = polyline;

                    polyline.setClickable(true);

                    drawer.polylines.add(drawer.currentPolyline);

                    // The press point itself becomes the stroke's first point.
                    drawer.addPoint(x, y);

                    return true;
                case MotionEvent.ACTION_MOVE:
                    // A move adds a point only once x or y is at least 4 px from the press point.
                    // For example, with a press at (100,100), a move to (102,103) is skipped and a
                    // move to (104,101) is added.
                    if (!(Math.abs(x - this.lastX) >= 4.0f) && !(Math.abs(y - this.lastY) >= 4.0f))
                        return true;
                    this.drawer.addPoint(x, y);
                    return true;
                case MotionEvent.ACTION_UP:
                    PolylineDrawer drawer2 = this.drawer;
                    // The finished stroke becomes undoable, and redo is cleared, so strokes undone
                    // before this one can no longer be replayed.
                    drawer2.undoStack.push(drawer2.currentPolyline);
                    drawer2.redoStack.clear();
                    drawer2.currentOptions = null;
                    drawer2.currentPolyline = null;
                    return true;

                default:
                    break;
            }
        }
        return false;
    }

    public void setDrawingModeEnabled(boolean enabled) {
        this.drawingModeEnabled = enabled;

        // Switching drawing mode on or off also turns eraser mode off.
        this.setEraserMode(false);
    }

    public void setEraserMode(boolean enabled) {
        this.drawer.eraserMode = enabled;
    }

    public void setTip(String tip) {
        this.drawer.tip = tip;
    }

    public void setTipPattern(String style) {
        this.drawer.tipPattern = style;
    }

    public void setBrushSize(int size) {
        this.drawer.brushSize = size;
    }

    /**
     * opacityValue is the alpha for Color.argb, 0 to 255, and the RGB comes from the saved color,
     * or black if none is saved. For example, a saved 0xFF2196F3 with 128 gives 0x802196F3. The
     * opacity itself is not saved here.
     */
    public void setOpacity(int opacityValue) {
        PolylineDrawer drawer = this.drawer;
        int color =
                this.prefs.preferences.getInt("color", Color.BLACK);

        drawer.getClass();

        drawer.color =
                Color.argb(
                        opacityValue,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color));
    }

    /**
     * parseColor throws IllegalArgumentException on an unrecognised string. The color is saved
     * first so a later setOpacity keeps it. Alpha comes from the saved "opacity" key, 255 if
     * absent, not from the last setOpacity call.
     */
    public void setColor(String colorString) {
        int color = Color.parseColor(colorString);

        this.prefs.editor
                .putInt("color", color)
                .apply();

        PolylineDrawer drawer = this.drawer;
        int opacity = this.prefs.preferences
                .getInt("opacity", 255);

        drawer.getClass();

        drawer.color =
                Color.argb(opacity, Color.red(color), Color.green(color), Color.blue(color));
    }
}
