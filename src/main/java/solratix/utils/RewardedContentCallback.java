package solratix.utils;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * This app's full-screen callback for the rewarded ad.
 * Like FullScreenAdCallback it clears adShowing and starts the 15-second gap when the ad shows,
 * and clears adShowing again when it is dismissed.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {
    public final RewardedLoadCallback loadCallback;

    public RewardedContentCallback(RewardedLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsManager manager = loadCallback.manager;
        manager.adShowing = false;
        manager.lastAdShownTime = System.currentTimeMillis();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loadCallback.manager.adShowing = false;
    }
}
