/*
 * Holds the state of a share-image write: drawer, ActivityLinks listener, temp file, AdsManager,
 * activity and bitmap. When the write finishes, it posts a ShareResultTask with the boolean
 * outcome to the main looper. SnapshotHandler creates it for the temp/map.jpg write in mode 1.
 */
package solratix.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import tasks.ShareResultTask;

public final class TemporaryImageCallback implements BooleanCallback {
    public final PolylineDrawer drawer;
    public final ActivityLinks listener;
    public final File file;
    public final  AdsManager config;
    public final Activity activity;
    public final Bitmap bitmap;

    public TemporaryImageCallback(PolylineDrawer drawer, ActivityLinks listener,
                                  File file, AdsManager config,
                                  Activity activity, Bitmap bitmap) {
        this.drawer = drawer;
        this.listener = listener;
        this.file = file;
        this.config = config;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onResult(boolean success) {
        // Posting instead of calling inline means ShareResultTask runs on the main thread,
        // whatever thread reports the result.
        new Handler(Looper.getMainLooper()).post(new ShareResultTask(
                this.drawer, success, this.listener, this.file, this.config, this.activity, this.bitmap));
    }
}
