package export;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import solratix.data.db.AppDatabase;
import solratix.data.entities.SavedMap;
import solratix.utils.AnalyticsHelper;
import solratix.utils.PolylineDrawer;

/**
 * Background step of saving a map: writes the strokes as PolylineData JSON next to the snapshot
 * (same name, .json) and inserts the SavedMap row (title, strokes file, snapshot path, time).
 */
public final class MapExportTask implements Runnable {
    public final PolylineDrawer drawer;
    public final AnalyticsHelper helper;
    public final List polylines;
    public final String title;
    public final File snapshot;
    public final int kind;

    public MapExportTask(PolylineDrawer drawer, AnalyticsHelper helper, List polylines, String title, File snapshot,
                         int kind) {
        this.drawer = drawer;
        this.helper = helper;
        this.polylines = polylines;
        this.title = title;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public void run() {
        // helper is the kind-1 AnalyticsHelper, whose delegate is the Context.
        Context context = (Context) helper.delegate;
        File jsonFile = new File(snapshot.getParentFile(), snapshot.getName().replace(".jpg", ".json"));
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(jsonFile), StandardCharsets.UTF_8)) {
            new Gson().toJson(polylines, writer);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        SavedMap savedMap = new SavedMap(title, jsonFile.getPath(), snapshot.getPath(), System.currentTimeMillis());
        AppDatabase.getInstance(context).savedMapDao().insert(savedMap);
    }
}
