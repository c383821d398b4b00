// Stand-in for Google Mobile Ads' FullScreenContentCallback: a = the ad showed full screen,
// b = it was dismissed. showAd() plays both, in that order, on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void b() {
    }

    public static void showAd(FullScreenContentCallback callback, Runnable whileShown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.a();
            }
            if (whileShown != null) {
                whileShown.run();
            }
            if (callback != null) {
                callback.b();
            }
        });
    }
}
