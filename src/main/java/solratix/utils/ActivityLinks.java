package solratix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The activity's links: context is the activity that shares a picture through the app's FileProvider;
 * parent is the links a prompt was made from (the location-settings prompt reaches the activity by
 * parent.context).
 */
public final class ActivityLinks {
    public final Context context;
    public final ActivityLinks parent;

    public ActivityLinks(Context activity) {
        this.context = activity;
        this.parent = null;
    }

    public ActivityLinks(ActivityLinks links) {
        this.context = links.context;
        this.parent = links;
    }

    /**
     * Opens a share chooser for the JPEG; the authority is the package name plus ".provider".
     */
    public void shareImage(File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(studios.applab.mapanddraw.R.string.share_map_via)));
    }
}
