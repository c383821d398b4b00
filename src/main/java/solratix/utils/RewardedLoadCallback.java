/*
 * Reports a rewarded ad load to AdsManager and the caller. A failure clears rewardedAd and passes
 * the error to onFailure; a success stores the ad, attaches a RewardedContentCallback and runs
 * onSuccess.
 */
package solratix.utils;

import ads.AdCloseTask;
import ads.ResultCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdCloseTask onSuccess;
    public final ResultCallback onFailure;
    public final AdsManager manager;
    public RewardedLoadCallback(AdsManager manager, AdCloseTask onSuccess, ResultCallback onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.manager = manager;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        System.out.println("Rewarded Ad failed to load: " + adError.getMessage());
        manager.rewardedAd = null;
        onFailure.accept(adError);
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        System.out.println("Rewarded Ad was loaded.");
        // The ad is stored before onSuccess runs, so that task can already find it in the manager.
        manager.rewardedAd = rewardedAd;
        rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(this));
        onSuccess.run();
    }
}
