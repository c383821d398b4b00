/*
 * Handles interstitial load results for AdsManager. A loaded ad is stored with a kind 1
 * FullScreenAdCallback attached and the retry count reset; a failure clears the ad and schedules a
 * retry with a growing delay.
 */
package solratix.utils;

import android.content.Context;

import app.dispatch.MultiTaskRunnable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final String adUnitId;
    public final AdsManager manager;

    public InterstitialLoadCallback(AdsManager manager, Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.manager = manager;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        System.out.println("Ad failed to load: " + adError.getMessage());
        manager.interstitialAd = null;
        // Retries back off as 4^count seconds: 4 s, 16 s, then 64 s. The fourth consecutive
        // failure makes count 4 and stops retrying, and only a successful load resets the count.
        int count = ++manager.interstitialRetryCount;
        if (count <= 3) { //max retries
            long delay = (long) Math.pow(4, count) * 1000;
            System.out.println("Retry interstitial load in " + (delay / 1000) + " seconds");
            manager.interstitialRetryHandler.postDelayed(new MultiTaskRunnable(14, this, this.context, this.adUnitId), delay);
        } else {
            System.out.println("Max retry attempts reached. Will not retry further.");
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        manager.interstitialRetryCount = 0;
        manager.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, this.context, this.adUnitId, 1));
    }
}
