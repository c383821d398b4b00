// Stand-in for Google Mobile Ads' screen-measure helper (zzf.p = screen height in dp, -1 if unknown).
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;
import android.util.DisplayMetrics;

public final class zzf {
    public static int p(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics == null || metrics.density <= 0) {
            return -1;
        }
        return Math.round(metrics.heightPixels / metrics.density);
    }
}
