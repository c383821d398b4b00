/*
 * Receives the result of an app-open ad load and stores it in the AdsManager. When built with a
 * consent listener, a failed load lets the activity's refresh timer proceed, and a successful one
 * is shown at once if the activity is still started and the timer has not finished. Without a
 * listener, as in reloads started after dismissal, the ad is only stored for a later
 * showAppOpenAd.
 */
package solratix.utils;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import app.main.ConsentWindowInsetsListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import solratix.activities.MainActivity;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Context context;
    public final String adUnitId;
    public final ConsentWindowInsetsListener callback;
    public final AdsManager manager;

    public AppOpenLoadCallback(AdsManager manager,Context context, String adUnitId, ConsentWindowInsetsListener adCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = adCallback;
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("GoogleAdsManager", "App open ad failed to load: " + loadAdError.getMessage());
        manager.appOpenAd = null;
        if (callback != null) {
            callback.activity.refreshTimer.proceed();
        }
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Log.d("GoogleAdsManager", "App open load success");
        manager.appOpenAd = ad;
        // Kind 0 makes dismissal of this ad start loading the next app-open ad.
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this, context, adUnitId, 0));
        if (callback != null) {
            MainActivity activity = callback.activity;
            if (!activity.isFinishing() && !activity.isDestroyed() && activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0 && !activity.refreshTimer.finished.get()) {
                activity.adManager.showAppOpenAd(activity);
            }
        }
    }
}
