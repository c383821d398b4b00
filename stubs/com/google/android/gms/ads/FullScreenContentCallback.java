// Stand-in for Google Mobile Ads' FullScreenContentCallback. showAd() plays the ad: it shows full
// screen and is dismissed, in that order, on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public static void showAd(FullScreenContentCallback callback, Runnable whileShown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (whileShown != null) {
                whileShown.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
