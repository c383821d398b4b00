/*
 * Captures the map as a bitmap, layers it under the user's drawing, renders the frame view into
 * one bitmap and writes it as a JPEG named by the current time in a public directory.
 * doInBackground only requests the snapshot, and the real work runs later in callback once the map
 * delivers the bitmap. On success the file is announced to the media scanner, a toast shows its
 * path and an interstitial ad is shown. On failure a short error toast appears instead. The
 * snapshot bitmap is recycled at the end of the callback, so nothing may hold on to it afterwards.
 */
package solratix.asynctasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

import java.io.File;

import solratix.R;
import solratix.utils.AdsManager;
import solratix.utils.FileUtils;
import solratix.utils.ImageProcessor;
import solratix.views.DrawingView;

/**
 * No input, progress or result types are used; every effect happens inside the snapshot callback
 * rather than through AsyncTask's result path.
 */
public class SaveSnapTask extends AsyncTask<Void, Void, Void> {

    private Context context;
    private GoogleMap map;
    private ImageView ivMapView, ivDrawingView;
    private DrawingView drawingView;
    private View frame;
    private FileUtils fileUtils;

    private AdsManager adsManager;

    public SaveSnapTask(Context context,
            GoogleMap map,
            DrawingView drawingView,
            View frame,
            ImageView ivMapView,
            ImageView ivDrawingView,
            FileUtils fileUtils,
            AdsManager adsManager) {
        this.context = context;
        this.map = map;
        this.drawingView = drawingView;
        this.frame = frame;
        this.ivMapView = ivMapView;
        this.ivDrawingView = ivDrawingView;
        this.fileUtils = fileUtils;
        this.adsManager = adsManager;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // This returns as soon as the snapshot is requested, so the task finishing says nothing
        // about whether the image was saved.
        saveSnap();
        return null;
    }

    private void saveSnap(){
        map.snapshot(callback);
    }

    /**
     * Field initialised at construction, so it already exists when doInBackground passes it to
     * snapshot.
     */
    GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback(){

        @Override
        public void onSnapshotReady(Bitmap bitmap) {
            ivMapView.setImageBitmap(bitmap);

            // get a view of the drawing
            drawingView.setDrawingCacheEnabled(true);
            // The cache was enabled on the previous line so getDrawingCache yields a bitmap of the
            // current strokes; it is switched off again at the end of the callback.
            ivDrawingView.setImageBitmap(drawingView.getDrawingCache());

            // create bitmap of the final frame
            Bitmap mapBitmap = ImageProcessor.getBitmapFromView(frame);

            // save it
            File file = fileUtils.createPublicDirectory();
            // A millisecond count such as 1234567890123 gives "1234567890123.jpg"; two saves
            // within the same millisecond would get the same name.
            String fileName = System.currentTimeMillis() + ".jpg";
            file = new File(file, fileName);
            // The boolean result alone decides which branch checkSuccess takes.
            boolean saved = fileUtils.saveSnapShot(file, mapBitmap);
            checkSuccess(saved, file);

            // The snapshot bitmap is recycled after the frame has been drawn; ivMapView lets go of
            // it first, so it is never drawn recycled.
            ivMapView.setImageDrawable(null);
            bitmap.recycle();
            drawingView.setDrawingCacheEnabled(false);
        }
    };

    /**
     * Success triggers the scan broadcast, the path toast and the interstitial, in that order;
     * failure shows only the cannot_save message.
     */
    private void checkSuccess(boolean saved, File file){
        if (saved) {
            sendMediaScanBroadcast(file);
            showToast("Map saved to " + file.getPath(), Toast.LENGTH_LONG);
            adsManager.showInterstitial();
        } else
            showToast(context.getString(R.string.cannot_save), Toast.LENGTH_SHORT);
    }

    /**
     * Toasts are posted to the UI thread, which the callback's thread is not relied on to be;
     * context must be an Activity or the cast throws.
     */
    private void showToast(final String message, final int length) {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, length).show();
            }
        });
    }

    /**
     * The scan broadcast lets gallery apps index the new file without waiting for a full media
     * scan.
     */
    private void sendMediaScanBroadcast(File file){
        Uri fileUri = Uri.fromFile(file);
        Intent broadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        broadcast.setData(fileUri);
        context.sendBroadcast(broadcast);
    }
}
