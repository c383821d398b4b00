// Stand-in for Google Mobile Ads' AdSize: width and height in dp. An inline adaptive size has height
// 0 and may grow to the screen's height; d marks an anchored adaptive size. INVALID is the invalid size.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.zzf;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        if (zzf.p(context) == -1) {
            return INVALID;
        }
        return new AdSize(width, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
