package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The activity's links: d is the activity that shares a picture through the app's FileProvider;
 * e is the links a prompt was made from (the location-settings prompt reaches the activity by e.d).
 */
public final class z0_2 {
    public final Context d;
    public final z0_2 e;

    public z0_2(Context activity) {
        this.d = activity;
        this.e = null;
    }

    public z0_2(z0_2 links) {
        this.d = links.d;
        this.e = links;
    }

    /**
     * Opens a share chooser for the JPEG; the authority is the package name plus ".provider".
     */
    public void shareImage(File file) {
        Uri uri = FileProvider.getUriForFile(d, d.getApplicationContext().getPackageName() + ".provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        d.startActivity(Intent.createChooser(shareIntent, d.getString(studios.applab.mapanddraw.R.string.share_map_via)));
    }
}
