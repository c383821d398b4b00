/*
 * Finishes a map save once the outcome is known. On success it shows a toast, requests an
 * interstitial, copies the drawer's polylines into PolylineData, starts the file export on a
 * background thread and logs "map_saved" with the polyline count. On failure it shows a short
 * toast and logs "map_save_failed". Either way it recycles the bitmap last, so the bitmap must not
 * be used after run.
 */
package solratix.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import export.MapExportTask;

import com.google.android.gms.maps.model.Polyline;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import solratix.data.PolylineData;

import studios.applab.mapanddraw.R;

public final class MapSaveTask implements Runnable {
    public final PolylineDrawer mapData;
    public final boolean saved;
    public final AdsManager adsManager;
    public final Activity activity;
    public final AnalyticsHelper analytics;
    public final String fileName;
    public final Bitmap bitmap;
    public final File file;

    public MapSaveTask(PolylineDrawer mapData, boolean saved, AdsManager adsManager, Activity activity, AnalyticsHelper analytics, String fileName, File file, Bitmap bitmap) {
        this.mapData = mapData;
        this.saved = saved;
        this.adsManager = adsManager;
        this.activity = activity;
        this.analytics = analytics;
        this.fileName = fileName;
        this.file = file;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        Context context = this.mapData.context;
        // saved is decided by the caller; this task only reports the outcome.
        if (this.saved) {
            Toast.makeText(context, context.getString(R.string.map_saved), Toast.LENGTH_LONG).show();
            this.adsManager.showInterstitialAd(this.activity);
            // The polylines are copied into plain data here, on the thread running this task, so
            // the export thread works from a fixed list rather than the live polyline objects.
            ArrayList polylineData = new ArrayList();
            ArrayList polyLines = this.mapData.polylines;
            int n = polyLines.size();
            for (int i = 0; i < n; ++i) {
                Polyline polyline = (Polyline)polyLines.get(i);
                PolylineData polylineData1 = PolylineData.fromPolyline(polyline);
                polylineData.add(polylineData1);
            }
            // Export runs off the calling thread, so the toast and analytics event below may come
            // before the file is written. The executor's thread ends once the export is done.
            ExecutorService exportExecutor = Executors.newSingleThreadExecutor();
            exportExecutor.execute(new MapExportTask(this.mapData, this.analytics, polylineData, this.fileName, this.file, 6));
            exportExecutor.shutdown();
            int size = this.mapData.polylines.size();
            Bundle params = new Bundle();
            params.putInt("polyline_count", size);
            AnalyticsHelper.getInstance(this.activity).logEvent(params, "map_saved");
        } else {
            Toast.makeText(context, context.getString(R.string.cannot_save), Toast.LENGTH_SHORT).show();
            AnalyticsHelper.getInstance(this.activity).logEvent(null, "map_save_failed");
        }
        // The bitmap is not passed to MapExportTask, so recycling it here does not affect the
        // export.
        this.bitmap.recycle();
    }
}
