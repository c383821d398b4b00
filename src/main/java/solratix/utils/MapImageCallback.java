/*
 * Carries what a finished map-image save needs (drawer, AdsManager, activity, AnalyticsHelper,
 * name, target file and bitmap) from the writer back to the UI side. SnapshotHandler creates it
 * for the timestamped file under "maps". Every field is fixed at construction and handed
 * unchanged, together with the boolean outcome, to a MapSaveTask.
 */
package solratix.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public final class MapImageCallback implements BooleanCallback {

    public final PolylineDrawer drawer;
    public final AdsManager config;
    public final Activity activity;
    public final AnalyticsHelper analyticsHelper;
    public final String name;
    public final File file;
    public final Bitmap bitmap;

    public MapImageCallback(PolylineDrawer drawer,  AdsManager config, Activity activity,
                            AnalyticsHelper analyticsHelper, String name, File file, Bitmap bitmap) {
        this.drawer = drawer;
        this.config = config;
        this.activity = activity;
        this.analyticsHelper = analyticsHelper;
        this.name = name;
        this.file = file;
        this.bitmap = bitmap;
    }

    /**
     * Called off the main thread; the outcome goes to MapSaveTask on the main looper, where
     * UI work is allowed.
     */
    @Override
    public final void onResult(boolean success) {
        // A Handler is built per call. Posting instead of running inline means MapSaveTask runs
        // later on the main thread, after onResult has returned.
        new Handler(Looper.getMainLooper()).post(new MapSaveTask(
                this.drawer, success, this.config, this.activity, this.analyticsHelper,
                this.name, this.file, this.bitmap));
    }
}
