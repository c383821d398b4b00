package tasks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

import solratix.utils.AdsManager;
import solratix.utils.PolylineDrawer;

import studios.applab.mapanddraw.R;

/**
 * Runs on the main thread once an exported picture is written (or not): on success the media
 * scanner is told and a "saved to" toast and an interstitial follow. The bitmap is recycled.
 */
public final class SnapshotResultTask implements Runnable {
    public final PolylineDrawer drawer;
    public final boolean saved;
    public final File file;
    public final AdsManager config;
    public final Activity activity;
    public final Bitmap bitmap;

    public SnapshotResultTask(PolylineDrawer drawer, boolean saved, File file, AdsManager config, Activity activity,
                              Bitmap bitmap) {
        this.drawer = drawer;
        this.saved = saved;
        this.file = file;
        this.config = config;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (saved) {
            // Tells the media scanner about the new file so it appears in gallery apps.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(activity, activity.getString(R.string.map_saved_to, file.getPath()), Toast.LENGTH_LONG).show();
            config.showInterstitialAd(activity);
        } else {
            Toast.makeText(activity, activity.getString(R.string.cannot_save), Toast.LENGTH_SHORT).show();
        }
        bitmap.recycle();
    }
}
