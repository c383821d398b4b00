/*
 * Tracks full-screen ad display for the AdsManager, which it reaches through the load callback
 * that created it; kind 0 expects an AppOpenLoadCallback and any other kind an
 * InterstitialLoadCallback. Both kinds clear adShowing when the ad appears and again when it
 * closes. On close, an app-open ad starts the next app-open load unless the user is ad-free. An
 * interstitial posts a MultiTaskRunnable with mode 13 on appOpenRetryHandler twice: once 30
 * seconds after showing and once immediately on close.
 */
package solratix.utils;

import android.content.Context;

import app.dispatch.MultiTaskRunnable;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int kind;
    public final Context context;
    public final String adUnitId;
    public final AdLoadCallback loadCallback;

    public FullScreenAdCallback(AdLoadCallback callback, Context context, String adUnitId, int kind) {
        this.kind = kind;
        this.context = context;
        this.adUnitId = adUnitId;
        this.loadCallback = callback;
    }

    /**
     * Clearing adShowing here means it does not guard the time the ad is on screen; the
     * lastAdShownTime set now makes AdsManager's 15-second check hold back further shows instead.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback) this.loadCallback;
                AdsManager adsManager = appOpenLoadCallback.manager;
                adsManager.adShowing = false;
                adsManager.lastAdShownTime = System.currentTimeMillis();
                break;
            default:
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.loadCallback;
                AdsManager mgr = interstitialLoadCallback.manager;
                mgr.adShowing = false;
                mgr.lastAdShownTime = System.currentTimeMillis();
                mgr.appOpenRetryHandler.postDelayed(new MultiTaskRunnable(13, mgr, this.context, this.adUnitId), 30000); // 30 ثانية
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Unlike the shown callback, this leaves lastAdShownTime unchanged, so the 15-second gap
        // still counts from the previous show.
        switch (this.kind) {
            case 0:
                AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback) this.loadCallback;
                AdsManager mgr = appOpenLoadCallback.manager;
                mgr.adShowing = false;
                if (!mgr.adConfig.isAdFree()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    Context context = this.context;
                    String adUnitId = this.adUnitId;
                    // The reload passes a null consent listener, so AppOpenLoadCallback stores the
                    // next ad without showing it.
                    AppOpenAd.load(context, adUnitId, adRequest, new AppOpenLoadCallback(mgr, context, adUnitId, null));
                }
                break;
            default:
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.loadCallback;
                AdsManager mgrx = interstitialLoadCallback.manager;
                mgrx.adShowing = false;
                mgrx.appOpenRetryHandler.postDelayed(new MultiTaskRunnable(13, mgrx, this.context, this.adUnitId), 0);
                break;
        }
    }
}
