/*
 * Builds the same map-plus-drawing composite as the save flow, but writes it to a fixed "map.jpg"
 * in a temporary directory and offers it to other apps through a share chooser. doInBackground
 * only requests the map snapshot, and callback does the layering, rendering and writing.
 * checkSuccess either starts the share intent or posts a cannot_share toast. The file is exposed
 * through a FileProvider URI rather than a file path, so the provider authority and its path
 * configuration must cover the temp directory. The snapshot bitmap is recycled at the end of the
 * callback.
 */
package solratix.asynctasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.maps.GoogleMap;

import java.io.File;

import solratix.R;
import solratix.utils.AdsManager;
import solratix.utils.FileUtils;
import solratix.utils.ImageProcessor;
import solratix.views.DrawingView;

/**
 * Unused AsyncTask type parameters; results flow through the callback and checkSuccess instead.
 */
public class ShareSnapTask extends AsyncTask<Void, Void, Void> {

    private Context context;
    private GoogleMap map;
    private ImageView ivMapView, ivDrawingView;
    private DrawingView drawingView;
    private View frame;
    private FileUtils fileUtils;

    private AdsManager adsManager;

    public ShareSnapTask(Context context,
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
        // Returns right after requesting the snapshot; sharing happens later, when onSnapshotReady
        // runs.
        shareSnap();
        return null;
    }

    private void shareSnap() {
        map.snapshot(callback);
    }

    GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback(){

        @Override
        public void onSnapshotReady(Bitmap bitmap) {
            ivMapView.setImageBitmap(bitmap);

            // get a view of the drawing
            drawingView.setDrawingCacheEnabled(true);
            // Enabling the cache first is what makes getDrawingCache return the drawn strokes; it
            // is disabled after the composite is written.
            ivDrawingView.setImageBitmap(drawingView.getDrawingCache());

            // create bitmap of the final frame
            final Bitmap mapBitmap = ImageProcessor.getBitmapFromView(frame);

            // save map.jpg
            File tempDir = fileUtils.createTempDirectory();
            // The name is fixed, so each share overwrites the previous map.jpg in the temp
            // directory.
            File file = new File(tempDir, "map.jpg");
            boolean saved = fileUtils.saveSnapShot(file, mapBitmap);
            checkSuccess(saved, file);

            // The snapshot bitmap is recycled only after the frame bitmap exists, and after
            // ivMapView lets go of it.
            ivMapView.setImageDrawable(null);
            bitmap.recycle();
            drawingView.setDrawingCacheEnabled(false);
        }
    };

    /**
     * On failure the toast is posted through a Handler rather than shown directly.
     */
    private void checkSuccess(boolean saved, final File file) {
        if (saved)
            startShareIntent(file);
        else {
            // new Handler() binds to the Looper of the thread running this method, so that thread
            // must have one.
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String message = context.getString(R.string.cannot_share);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void startShareIntent(File file) {
        // The authority is the package name plus ".provider", for example
        // "com.example.app.provider"; it must match a provider declared in the manifest whose
        // paths include the temp directory, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".provider",
                        file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // A null result means no installed app accepts ACTION_SEND with image/jpeg, and then
        // nothing is shown to the user.
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            Intent intent = Intent.createChooser(shareIntent,
                    context.getString(R.string.share_map_via));
            context.startActivity(intent);
        }
    }
}
