/*
 * Draws freehand strokes on a GoogleMap from screen points and keeps them editable. A stroke is
 * built by startPolyline, then addPoint for each move, then finishPolyline, and takes the brush
 * color, width, cap and pattern in effect when it starts. Every stroke on the map is in polylines;
 * drawn strokes go on undoStack as Polyline objects and removed ones go on redoStack as
 * PolylineOptions copies so redo can add them back. State is kept in preferences and a Bundle, and
 * map snapshots are written to files for saving, sharing or a gallery entry in the database.
 */
package solratix.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.ButtCap;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.SquareCap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import solratix.data.PolylineData;
import solratix.data.db.AppDatabase;
import solratix.data.entities.SavedMap;

import studios.applab.mapanddraw.R;

public class DrawingController {
    private final GoogleMap map;
    private final Context context;
    private final AppPreferences preferences;
    float brushSize;
    private PolylineOptions currentOptions;
    private Polyline currentPolyline;
    private int brushColor;
    private String tip;
    private String tipPattern;
    /**
     * Every stroke on the map, including restored ones and the one being drawn.
     */
    private List polylines = new ArrayList<>();

    /**
     * undoStack holds Polyline objects and redoStack holds PolylineOptions, because an undone or
     * erased stroke is redrawn from a copy of its options.
     */
    private Stack undoStack = new Stack<>();
    private Stack redoStack = new Stack<>();
    private boolean eraseMode = false;

    public DrawingController(Context context, GoogleMap map, AppPreferences preferences) {
        this.context = context;
        this.map = map;
        this.preferences = preferences;
    }

    private void notifyMediaScanner(Context context, File file) {
        Uri uri = Uri.fromFile(file);
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }

    private void showToast(String message, int length) {
        Toast.makeText(context, message, length).show();
    }

    /**
     * Rebuilds options from the polyline's own getters, so redo can add the stroke back after it
     * has left polylines.
     */
    private PolylineOptions copyOptions(Polyline toCopy) {
        return new PolylineOptions().m(toCopy.d()).l0(toCopy.f()).B(toCopy.a())
                .j0(toCopy.c()).k0(toCopy.e()).C(toCopy.b());
    }

    /**
     * Keeps the RGB of color and replaces its alpha with opacity, which should be 0 to 255.
     * Example: opaque red 0xFFFF0000 with opacity 128 gives 0x80FF0000.
     */
    private int makeColor(int color, int opacity) {
        return Color.argb(opacity, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Any value other than "round" or "square" gives a butt cap; a null tip throws
     * NullPointerException, so setTip or restoreState must run before the first stroke.
     */
    private Cap buildCap(String tip) {
        if (tip.equals("round"))
            return new RoundCap();

        if (tip.equals("square"))
            return new SquareCap();

        return new ButtCap();
    }

    /**
     * Only "dashed" yields a pattern: dot, 20 px gap, 30 px dash, 20 px gap. "solid" and any other
     * value return null, which the Maps API draws as a solid line.
     */
    private List buildPattern(String tipPattern) {
        if (tipPattern.equals("solid"))
            return null;

        if (tipPattern.equals("dashed"))
            return Arrays.asList(new Dot(), new Gap(20), new Dash(30), new Gap(20));

        return null;
    }

    /**
     * A ListIterator lets the match be removed during the loop. The matched stroke leaves
     * undoStack and a copy of its options goes on redoStack, so an erase can be reversed with
     * redo.
     */
    private void erase(Polyline erased) {
        ListIterator iterator = polylines.listIterator();

        while (iterator.hasNext()) {
            if (erased.equals(iterator.next())) {
                undoStack.remove(erased);
                redoStack.push(copyOptions(erased));
                iterator.remove();
                erased.g();
            }
        }
    }

    /**
     * A null snapshot ends the call with no message. The save result is posted to the main looper
     * so the toast and interstitial run on the UI thread, and the bitmap is recycled only after
     * the save has reported, in both outcomes.
     */
    public void saveMapScreenshot(PolylineLoader polylineLoader, AdManager adManager) {
        map.snapshot(bitmap -> {
            if (bitmap != null) {
                File pictures = polylineLoader.getPicturesDirectory();
                String name = System.currentTimeMillis() + ".jpg";
                File file = new File(pictures, name);
                polylineLoader.saveBitmap(file, bitmap, (success) -> {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (success) {
                            notifyMediaScanner(context, file);
                            showToast(context.getString(R.string.map_saved_to, file.getPath()), Toast.LENGTH_LONG);
                            adManager.showInterstitial();
                        } else {
                            showToast(context.getString(R.string.cannot_save), Toast.LENGTH_SHORT);
                        }
                        bitmap.recycle();
                    });
                });
            }
        });
    }

    /**
     * Strokes go to preferences and brush settings go to the Bundle; restoreState reads the same
     * keys back.
     */
    public void saveState(Bundle outState) {
        preferences.saveSavedPolylines(polylines);
        outState.putInt("brushColor", brushColor);
        outState.putFloat("brushSize", brushSize);
        outState.putString("tip", tip);
        outState.putString("tipPattern", tipPattern);
    }

    public void setBrushColor(int color, int opacity) {
        brushColor = makeColor(color, opacity);
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    public void setEraseMode(boolean isIt) {
        eraseMode = isIt;
    }

    /**
     * Same result as setBrushColor, with the two arguments in the opposite order.
     */
    public void setBrushColorAlt(int opacity, int color) {
        brushColor = makeColor(color, opacity);
    }

    public void setTip(String newTip) {
        tip = newTip;
    }

    public void setTipPattern(String tipPattern) {
        this.tipPattern = tipPattern;
    }

    /**
     * Same flow as saveMapScreenshot, but the file is always map.jpg in the share directory, so
     * every share uses one path.
     */
    public void shareMap(PolylineLoader polylineLoader, AdManager adManager, MapShareHandler shareHandler) {
        map.snapshot(bitmap -> {
            if (bitmap != null) {
                File pictures = polylineLoader.getShareDirectory();
                File file = new File(pictures, "map.jpg");
                polylineLoader.saveBitmap(file, bitmap, (success) -> {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (success) {
                            shareHandler.share(file);
                            adManager.showInterstitial();
                        } else {
                            showToast(context.getString(R.string.cannot_share), Toast.LENGTH_SHORT);
                        }
                        bitmap.recycle();
                    });
                });
            }
        });
    }

    /**
     * Brush settings are copied into the options here, so changing them mid-stroke only affects
     * the next stroke. The polyline joins polylines at once, so erase and clearAll see it before
     * it is finished, but it reaches undoStack only in finishPolyline.
     */
    public void startPolyline(int x, int y) {
        currentOptions = new PolylineOptions()
                .l0(brushSize)
                .B(brushColor)
                .j0(buildPattern(tipPattern))
                .k0(buildCap(tip))
                .C(buildCap(tip));

        currentPolyline = map.addPolyline(currentOptions);
        currentPolyline.h(true);
        polylines.add(currentPolyline);

        addPoint(x, y);
    }

    /**
     * Strokes added by restorePolylines or restoreState never enter undoStack, so undo only
     * removes strokes that were drawn or redone.
     */
    public void undo() {
        if (!polylines.isEmpty() && !undoStack.isEmpty()) {
            Polyline undoPolyline = (Polyline) undoStack.pop();
            PolylineOptions pop = copyOptions(undoPolyline);
            redoStack.push(pop);
            polylines.remove(undoPolyline);
            undoPolyline.g();
        }
    }

    public void moveCameraToCenter() {
        CameraUpdate update = CameraUpdateFactory.b(map.c().b, map.c().c);
        map.b(update);
    }

    /**
     * An empty list leaves the camera where it is; the 120 is padding in pixels.
     */
    public void fitBounds(GoogleMap map, List polylines) {
        if (polylines.isEmpty()) {
            return;
        }
        // Every point of every polyline is included, so the camera frames all strokes together.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Iterator iterator = polylines.iterator();

        while (iterator.hasNext()) {
            Polyline poly = (Polyline)iterator.next();

            for(LatLng point : poly.d())
                builder.include(point);
        }

        map.b(CameraUpdateFactory.a(builder.a(), 120));
    }

    public void clearAll() {
        for (Polyline polyline : (List<Polyline>) polylines) {
            polyline.g();
        }
        polylines.clear();
        undoStack.clear();
        redoStack.clear();
        currentOptions = null;
        currentPolyline = null;
    }

    /**
     * Needs startPolyline first; otherwise currentOptions is null and this throws
     * NullPointerException. Each call appends one LatLng, so currentOptions holds every point of
     * the stroke so far.
     */
    public void addPoint(int x, int y) {
        Point point = new Point(x, y);
        LatLng latLng = map.d().a(point);
        currentOptions.add(latLng);
        currentPolyline.i(currentOptions.I());
    }

    /**
     * Afterwards the list and stacks are null, so any drawing, undo or redo call throws; the
     * controller must not be used again.
     */
    public void release() {
        polylines = null;
        currentOptions = null;
        currentPolyline = null;
        redoStack = null;
        undoStack = null;
    }

    /**
     * A new finished stroke clears redoStack, since the redo history no longer follows the current
     * drawing.
     */
    public void finishPolyline() {
        undoStack.push(currentPolyline);
        redoStack.clear();
        currentOptions = null;
        currentPolyline = null;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes affect the controller.
     */
    public List getPolylines() {
        return polylines;
    }

    public void setupTapListener() {
        // eraseMode is read at tap time, so setEraseMode takes effect without registering again.
        map.setOnPolylineClickListener(polyline -> {
            if (eraseMode) erase(polyline);
        });
    }

    /**
     * Restored strokes are added to polylines but not to undoStack, then the camera is fitted to
     * all strokes, including those already present.
     */
    public void restorePolylines(List saved) {
        for (PolylineData d : (List<PolylineData>) saved) {
            PolylineOptions options = d.toPolylineOptions();
            Polyline poly = map.addPolyline(options);
            poly.h(true);
            polylines.add(poly);
        }
        fitBounds(map, polylines);
    }

    /**
     * The re-added stroke goes back on undoStack so it can be undone again.
     */
    public void redo() {
        if (!redoStack.isEmpty()) {
            PolylineOptions restore = (PolylineOptions) redoStack.pop();
            Polyline repolyline = map.addPolyline(restore);
            repolyline.h(true);
            polylines.add(repolyline);
            undoStack.push(repolyline);
        }
    }

    /**
     * Strokes come from preferences, not the Bundle; missing keys fall back to black, 5, "round"
     * and "solid".
     */
    public void restoreState(Bundle savedInstanceState) {
        ArrayList<PolylineOptions> saved = preferences.getSavedPolylines();

        if (saved != null) {
            for (PolylineOptions options : saved) {
                Polyline polyline = map.addPolyline(options);
                polyline.h(true);
                polylines.add(polyline);
            }
        }
        brushColor = savedInstanceState.getInt("brushColor", Color.BLACK);
        brushSize = savedInstanceState.getFloat("brushSize", 5f);
        tip = savedInstanceState.getString("tip", "round");
        tipPattern = savedInstanceState.getString("tipPattern", "solid");
    }

    /**
     * name labels the database record while the image file is named by the current time. Polylines
     * are converted to PolylineData on the main thread before the executor runs, and the SavedMap
     * time is read later, at insert, so it can differ from the file name's.
     */
    public void saveMapToGallery(String name, PolylineLoader polylineLoader, AdManager adManager) {
        map.snapshot(bitmap -> {
            if (bitmap != null) {
                File pictures = polylineLoader.getGalleryDirectory();
                String pictureName = System.currentTimeMillis() + ".jpg";
                File file = new File(pictures, pictureName);
                polylineLoader.saveBitmap(file, bitmap, (success) -> {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (success) {
                            showToast(context.getString(R.string.map_saved), Toast.LENGTH_LONG);
                            adManager.showInterstitial();

                            // Save polyline JSON and file path in the database
                            List<PolylineData> serializedPolylines = new ArrayList<>();

                            for (Polyline polyline : (List<Polyline>) polylines) {
                                serializedPolylines.add(PolylineData.fromPolyline(polyline));
                            }

                            // The database insert runs off the main thread on a new single-thread
                            // executor, whose thread ends after the insert.
                            ExecutorService insertExecutor = Executors.newSingleThreadExecutor();
                            insertExecutor.execute(() -> {
                                String json = polylineLoader.serializePolylines(context, serializedPolylines);
                                SavedMap savedMap = new SavedMap(name, json, file.getPath(), System.currentTimeMillis());
                                AppDatabase.getInstance(context).savedMapDao().insert(savedMap);
                            });
                            // shutdown still lets the queued insert run; it only stops new tasks
                            // from being accepted.
                            insertExecutor.shutdown();
                        } else {
                            showToast(context.getString(R.string.cannot_save), Toast.LENGTH_SHORT);
                        }
                        bitmap.recycle();
                    });
                });
            }
        });
    }
}
