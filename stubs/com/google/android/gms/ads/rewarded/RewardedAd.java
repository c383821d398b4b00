// Stand-in for Google Mobile Ads' RewardedAd (c = load, d = setFullScreenContentCallback,
// e = show): showing it reports the reward to the listener.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback contentCallback;

    RewardedAd() {
    }

    public static void c(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.deliver(new RewardedAd());
    }

    public void d(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void e(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback.showAd(contentCallback, () -> listener.onUserEarnedReward(new RewardItem("reward", 1)));
    }
}
