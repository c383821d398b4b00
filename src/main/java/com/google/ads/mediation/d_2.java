package com.google.ads.mediation;

import com.google.android.gms.ads.FullScreenContentCallback;

import solratix.utils.AdsManager;
import solratix.utils.RewardedLoadCallback;

/**
 * This app's full-screen callback for the rewarded ad (the decompiler placed it in this package).
 * Like FullScreenAdCallback it clears adShowing and starts the 15-second gap when the ad shows,
 * and clears adShowing again when it is dismissed.
 */
public final class d_2 extends FullScreenContentCallback {
    public final RewardedLoadCallback loadCallback;

    public d_2(RewardedLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        AdsManager manager = loadCallback.manager;
        manager.adShowing = false;
        manager.lastAdShownTime = System.currentTimeMillis();
    }

    @Override
    public void b() {
        loadCallback.manager.adShowing = false;
    }
}
