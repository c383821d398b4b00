package export;

import android.graphics.Bitmap;
import android.os.Environment;

import app.dispatch.MultiTaskRunnable;

import com.google.android.gms.maps.GoogleMap;

import java.io.File;

import solratix.activities.MainActivity;
import solratix.utils.AdsManager;
import solratix.utils.AnalyticsHelper;
import solratix.utils.PolylineDrawer;
import solratix.utils.SnapshotHandler;

/**
 * Export: writes the map snapshot as a JPEG with a millisecond name into the public pictures
 * folder on a new thread; SnapshotHandler then reports the result to SnapshotResultTask.
 */
public final class GalleryExportCallback implements GoogleMap.SnapshotReadyCallback {
    public final PolylineDrawer drawer;
    public final AnalyticsHelper analyticsHelper;
    public final AdsManager config;
    public final MainActivity activity;

    public GalleryExportCallback(PolylineDrawer drawer, AnalyticsHelper analyticsHelper, AdsManager config, MainActivity activity) {
        this.drawer = drawer;
        this.analyticsHelper = analyticsHelper;
        this.config = config;
        this.activity = activity;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        // A null bitmap means there is no snapshot, so nothing is written.
        if (bitmap == null) {
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        SnapshotHandler snapshotHandler = new SnapshotHandler(drawer, file, config, activity, bitmap, 0);
        new Thread(new MultiTaskRunnable(15, file, bitmap, snapshotHandler)).start();
    }
}
