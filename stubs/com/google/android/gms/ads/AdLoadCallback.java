// Stand-in for Google Mobile Ads' AdLoadCallback. deliver() ends a load on the main looper: it
// succeeds unless MobileAds.loadError is set.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public final void deliver(AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.loadError != null) {
                onAdFailedToLoad(new LoadAdError(MobileAds.loadError));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
