/*
 * Receives the map snapshot bitmap, starts a background write of it as a JPEG, and relays the
 * write outcome to the main thread. mode fixes what the two Object fields hold. In mode 1, source
 * is an AnalyticsHelper and extra an ActivityLinks listener: the image goes to temp/map.jpg with a
 * TemporaryImageCallback. In any other mode, extra is a name String and the image goes to a
 * timestamped file under maps with a MapImageCallback. onResult instead casts source to File and
 * extra to Bitmap, so an instance used that way must be built with the six-argument constructor
 * and those types.
 */
package solratix.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;

import app.dispatch.MultiTaskRunnable;

import tasks.SnapshotResultTask;

import textutil.StringConcat;

import java.io.File;

public final class SnapshotHandler implements BooleanCallback, GoogleMap.SnapshotReadyCallback {
    public final PolylineDrawer drawer;

    public final Object source;

    public final AdsManager config;

    public final Activity activity;

    public final Object extra;

    public final int mode;

    /**
     * This constructor always sets mode 1, so source must be an AnalyticsHelper and extra an
     * ActivityLinks listener, as the casts in onSnapshotReady expect.
     */
    public SnapshotHandler(PolylineDrawer drawer, AnalyticsHelper analyticsHelper, ActivityLinks listener,
                           AdsManager config, Activity activity) {
        this.mode = 1;
        this.drawer = drawer;
        this.source = analyticsHelper;
        this.extra = listener;
        this.config = config;
        this.activity = activity;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        // In either branch a null bitmap ends the call without writing a file or notifying anyone.
        switch (this.mode) {
            case 1: {
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.source;
                ActivityLinks listener = (ActivityLinks) this.extra;
                if (bitmap != null) {
                    File tempDir = new File(
                            StringConcat.append(new StringBuilder()
                                            .append(((Context) analyticsHelper.delegate)
                                                    .getExternalFilesDir(null).getAbsolutePath()),
                                    File.separator, "temp"));
                    // The ".nomedia" marker keeps these images out of media scans. It is created
                    // only when the folder is first made, so a folder that already exists without
                    // it is left as it is.
                    if (!tempDir.exists()) {
                        tempDir.mkdir();
                        AnalyticsHelper.touchFile(new File(tempDir, ".nomedia"));
                    }
                    // The name is fixed, so each share snapshot overwrites the previous one.
                    File tempFile = new File(tempDir, "map.jpg");
                    TemporaryImageCallback temporaryImageCallback =
                            new TemporaryImageCallback(this.drawer, listener, tempFile, this.config,
                                    this.activity, bitmap);
                    // The write runs on a new plain thread, and temporaryImageCallback receives
                    // the outcome through its onResult.
                    Thread thread =
                            new Thread(new MultiTaskRunnable(15, tempFile, bitmap, temporaryImageCallback));
                    thread.start();
                    return;
                }
                return;
            }
            default: {
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.source;
                String name = (String) this.extra;
                if (bitmap != null) {
                    File mapsDir = new File(
                            StringConcat.append(new StringBuilder()
                                            .append(((Context) analyticsHelper.delegate)
                                                    .getExternalFilesDir(null).getAbsolutePath()),
                                    File.separator, "maps"));
                    if (!mapsDir.exists()) {
                        mapsDir.mkdir();
                        AnalyticsHelper.touchFile(new File(mapsDir, ".nomedia"));
                    }
                    // Milliseconds since the epoch name the file, so separate saves keep separate
                    // files unless two fall in the same millisecond.
                    File mapFile = new File(mapsDir, System.currentTimeMillis() + ".jpg");
                    MapImageCallback mapImageCallback =
                            new MapImageCallback(this.drawer, this.config, this.activity,
                                    analyticsHelper, name, mapFile, bitmap);
                    new Thread(new MultiTaskRunnable(15, mapFile, bitmap, mapImageCallback)).start();
                }
                return;
            }
        }
    }

    @Override
    public void onResult(boolean success) {
        new Handler(Looper.getMainLooper())
                .post(new SnapshotResultTask(this.drawer, success, (File) this.source, this.config, this.activity,
                        (Bitmap) this.extra));
    }

    /**
     * The caller picks mode and must supply Object values of the types that onSnapshotReady or
     * onResult will cast them to.
     */
    public SnapshotHandler(PolylineDrawer drawer, Object source, AdsManager config, Activity activity,
                           Object extra, int mode) {
        this.mode = mode;
        this.drawer = drawer;
        this.source = source;
        this.config = config;
        this.activity = activity;
        this.extra = extra;
    }
}
