package tasks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import solratix.utils.ActivityLinks;

import java.io.File;

import solratix.utils.AdsManager;
import solratix.utils.PolylineDrawer;

import studios.applab.mapanddraw.R;

/**
 * Runs on the main thread once the temporary share picture is written (or not): on success it is
 * shared through the activity's links and an interstitial follows; else "cannot share". The bitmap
 * is recycled.
 */
public final class ShareResultTask implements Runnable {
    public final PolylineDrawer drawer;
    public final boolean saved;
    public final ActivityLinks links;
    public final File file;
    public final AdsManager config;
    public final Activity activity;
    public final Bitmap bitmap;

    public ShareResultTask(PolylineDrawer drawer, boolean saved, ActivityLinks links, File file, AdsManager config, Activity activity,
                           Bitmap bitmap) {
        this.drawer = drawer;
        this.saved = saved;
        this.links = links;
        this.file = file;
        this.config = config;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (saved) {
            links.shareImage(file);
            config.showInterstitialAd(activity);
        } else {
            Toast.makeText(activity, activity.getString(R.string.cannot_share), Toast.LENGTH_SHORT).show();
        }
        bitmap.recycle();
    }
}
