/*
 * Robolectric tests drive MainActivity's drawing through real touch events and menu items, then
 * check the PolylineDrawer's lists, the settings dialog and stored preferences. The static helpers
 * start, touch, stroke, menu and click are shared with the other test classes; those that can
 * queue main-thread work idle the main looper before returning, so assertions see settled state.
 * Strokes only form after drawFab has switched drawing mode on.
 */
package solratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.SquareCap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import solratix.activities.MainActivity;
import studios.applab.mapanddraw.R;

/** Draw mode, strokes, brush settings, undo/redo/erase/clear, the done dialog and recreation. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
    static MainActivity start(ActivityController<MainActivity> controller) {
        // setup runs create, start, resume and visible; idling then runs anything those steps
        // posted to the main looper before the activity is handed back.
        controller.setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    static MainActivity start() {
        return start(Robolectric.buildActivity(MainActivity.class));
    }

    static void touch(MainActivity a, int action, int x, int y) {
        // downTime, eventTime and metaState are all 0; the event is recycled after dispatch
        // because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        a.drawingView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Down at the first point, moves through the rest, up at the last. */
    static Polyline stroke(MainActivity a, int... xy) {
        // xy holds x,y pairs and needs at least one; for (100,100,200,200) this sends DOWN at
        // (100,100), one MOVE, and UP at (200,200).
        touch(a, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(a, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(a, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
        // Returns the newest entry in polylines, taken to be the stroke just finished.
        return (Polyline) a.polylineDrawer.polylines.get(a.polylineDrawer.polylines.size() - 1);
    }

    static void menu(MainActivity a, int id) {
        // RoboMenuItem carries only the id, so the activity's menu handling runs without inflating
        // a real menu.
        a.onOptionsItemSelected(new RoboMenuItem(id));
        ShadowLooper.idleMainLooper();
    }

    static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void drawButtonTurnsDrawingOnAndTouchesMakeStrokes() {
        MainActivity a = start();
        // Before drawFab is clicked the touch must be ignored and no stroke created.
        touch(a, MotionEvent.ACTION_DOWN, 10, 10);
        assertTrue(a.polylineDrawer.polylines.isEmpty());
        a.drawFab.performClick();
        assertTrue(a.drawingView.drawingModeEnabled);
        // (102,103) lies within 4 px of the touch-down point on both axes and is dropped.
        Polyline line = stroke(a, 100, 100, 102, 103, 104, 101, 200, 220);
        // Down, two moves and a last move go in, plus an UP at the last position; after the drop
        // three points remain, and the stroke is one undo entry.
        assertEquals(3, line.getPoints().size());
        assertEquals(1, a.polylineDrawer.undoStack.size());
    }

    @Test
    public void brushSettingsApplyToTheNextStrokeAndAreKept() {
        MainActivity a = start();
        a.drawFab.performClick();
        menu(a, R.id.action_settings);
        SeekBar size = a.settingsDialog.anchorView.findViewById(R.id.brush_size_bar);
        SeekBar opacity = a.settingsDialog.anchorView.findViewById(R.id.opacity_bar);
        // Bar progress 0 gives a width of 1 below and is read back as progress 1 by the next
        // activity, so size 0 is not kept.
        size.setProgress(0);
        opacity.setProgress(4);
        ((RadioGroup) a.settingsDialog.anchorView.findViewById(R.id.brush_tip_group)).check(R.id.square);
        ((RadioGroup) a.settingsDialog.anchorView.findViewById(R.id.brush_tip_pattern_group)).check(R.id.dashed);
        a.settingsDialog.colorPicker.view.findViewById(R.id.color10).performClick();
        // After the swatch click the opacity bar reads 10 rather than the 4 set above, and the
        // color checked below uses alpha 10 with the swatch's RGB.
        assertEquals(10, opacity.getProgress());
        Polyline line = stroke(a, 100, 100, 200, 200);
        assertEquals(1f, line.getWidth(), 0f);
        assertTrue(line.getStartCap() instanceof SquareCap);
        // The dashed pattern is checked only by its length of four items.
        assertEquals(4, line.getPattern().size());
        int swatch = Color.parseColor((String) a.settingsDialog.colorPicker.view.findViewById(R.id.color10).getTag());
        // The swatch color comes from the view's tag string, so the test follows whatever colors
        // the layout defines.
        assertEquals(Color.argb(10, Color.red(swatch), Color.green(swatch), Color.blue(swatch)), line.getColor());

        // A second activity reads the settings back from preferences; only size, tip and pattern
        // are checked there.
        MainActivity next = start();
        assertEquals(1, ((SeekBar) next.settingsDialog.anchorView.findViewById(R.id.brush_size_bar)).getProgress());
        assertEquals("square", next.polylineDrawer.tip);
        assertEquals("dashed", next.polylineDrawer.tipPattern);
    }

    @Test
    public void undoRedoEraseAndClear() {
        MainActivity a = start();
        a.drawFab.performClick();
        Polyline first = stroke(a, 100, 100, 200, 200);
        stroke(a, 300, 300, 400, 400);
        menu(a, R.id.action_undo);
        assertEquals(1, a.polylineDrawer.polylines.size());
        menu(a, R.id.action_redo);
        assertEquals(2, a.polylineDrawer.polylines.size());
        menu(a, R.id.action_eraser);
        assertTrue(a.polylineDrawer.eraserMode);
        // The eraser is aimed at the screen position of the first stroke's second point; tapAt
        // reports whether a tap was handled, and only the first stroke may be removed.
        Point point = a.googleMap.getProjection().toScreenLocation((LatLng) first.getPoints().get(1));
        assertTrue(a.mapView.tapAt(point.x, point.y));
        assertEquals(1, a.polylineDrawer.polylines.size());
        assertFalse(a.polylineDrawer.polylines.contains(first));
        menu(a, R.id.action_clear);
        // Clearing asks first; after the positive button both the strokes and the undo stack are
        // empty.
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.polylineDrawer.polylines.isEmpty());
        assertTrue(a.polylineDrawer.undoStack.isEmpty());
    }

    @Test
    public void finishingAsksUntilToldNotTo() {
        MainActivity a = start();
        a.drawFab.performClick();
        // The second click leaves draw mode, which opens the done dialog while
        // shouldConfirmDoneDialog is true.
        a.drawFab.performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(a.drawingView.drawingModeEnabled);
        a.drawFab.performClick();
        a.drawFab.performClick();
        // The negative button also leaves draw mode but stores the suppression, so the dialog must
        // not come back.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.drawingView.drawingModeEnabled);
        assertFalse(a.preferences.shouldConfirmDoneDialog());
        a.drawFab.performClick();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        a.drawFab.performClick();
        assertFalse(a.drawingView.drawingModeEnabled);
        // Leaving draw mode now opens no dialog: the latest dialog is still the one captured
        // before.
        assertEquals(shown, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void recreationKeepsModeBrushAndStrokes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity a = start(controller);
        a.drawFab.performClick();
        // Size 7 is set on the drawing view; after recreate the drawer's brushSize must be 7 as
        // well.
        a.drawingView.setBrushSize(7);
        stroke(a, 100, 100, 200, 200);
        controller.recreate();
        ShadowLooper.idleMainLooper();
        a = controller.get();
        assertTrue(a.drawingView.drawingModeEnabled);
        assertEquals(7f, a.polylineDrawer.brushSize, 0f);
        assertEquals(1, a.polylineDrawer.polylines.size());
        // No stroke is left half-open across recreation.
        assertNull(a.polylineDrawer.currentPolyline);
    }
}
