/*
 * Runnable whose kind chooses between two reactions tied to a LandeDexFragment: kind 0 logs that
 * the pro dialog was closed, and every other kind shows the rewarded ad held by the fragment's
 * AdsManager. ResultCallback builds a kind-1 instance and hands it to RewardedLoadCallback along
 * with that AdsManager, so the ad branch runs once a load reports back.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.rewarded.RewardedAd;

import dialogs.DialogHolder;

import solratix.utils.AdsManager;
import solratix.utils.AnalyticsHelper;

import rewards.RewardCallback;

public final class AdCloseTask implements Runnable {
    public final int kind;
    public final LandeDexFragment fragment;
    public AdCloseTask(LandeDexFragment fragment, int kind) { this.kind = kind; this.fragment = fragment; }

    @Override public final void run() {
        switch (kind) {
            case 0:
                AnalyticsHelper.getInstance(fragment.requireContext()).logEvent(null, "get_pro_dialog_closed");
                break;
            default:
                LandeDexFragment owner = fragment;
                // The screen was left while the ad loaded.
                if (!owner.isAdded() || owner.getView() == null) {
                    break;
                }
                DialogHolder dialogHolder = owner.dialogHolder;
                Dialog dialog = dialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                AdsManager adsManager = owner.adManager;
                Activity activity = owner.requireActivity();
                RewardCallback callback = new RewardCallback(4, owner);
                RewardedAd rewardedAd = adsManager.rewardedAd;
                if (rewardedAd != null) {
                    // adShowing is set before show() and the field is cleared right after, so each
                    // loaded ad is shown at most once and the next tap needs a new load.
                    adsManager.adShowing = true;
                    rewardedAd.show(activity, callback);
                    adsManager.rewardedAd = null;
                } else {
                    System.out.println("Rewarded Ad is not loaded yet.");
                }
                break;
        }
    }
}
