/*
 * Consumer whose kind picks how a LandeDexFragment reacts: kind 0 starts the pro purchase flow,
 * kind 1 starts loading a rewarded ad, and any other kind handles a failed load. Kind 1 chains the
 * others, creating an AdCloseTask for the loaded ad and a kind-2 ResultCallback for the error
 * path, and passes both to RewardedLoadCallback.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.function.Consumer;

import solratix.utils.AdsManager;
import solratix.utils.AnalyticsHelper;
import solratix.utils.RewardedLoadCallback;

import studios.applab.mapanddraw.R;

public final class ResultCallback implements Consumer {
    public final int kind;
    public final LandeDexFragment fragment;
    public ResultCallback(LandeDexFragment fragment, int kind) { this.kind = kind; this.fragment = fragment; }

    @Override public final void accept(Object o) {
        int kind = this.kind;
        LandeDexFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Dialog dialog = (Dialog) o;
                fragment.purchaseManager.launchPurchaseFlow(fragment.getActivity(), "pro");
                AnalyticsHelper.getInstance(fragment.requireContext()).logEvent(null, "get_pro_tapped");
                break;
            case 1:
                Dialog adDialog = (Dialog) o;
                AdsManager adsManager = fragment.adManager;
                Context context = fragment.requireContext();
                String unitId = fragment.requireContext().getResources().getString(R.string.admob_rewarded_ad_unit_id);
                AdCloseTask closeTask = new AdCloseTask(fragment, 1);
                ResultCallback resultCallback = new ResultCallback(fragment, 2);
                // A fresh request is built on each tap, and RewardedAd.load reports back
                // asynchronously through the callback.
                RewardedAd.load(context, unitId, new AdRequest.Builder().build(), new RewardedLoadCallback(adsManager, closeTask, resultCallback));
                AnalyticsHelper.getInstance(fragment.requireContext()).logEvent(null, "watch_ad_tapped");
                break;
            default:
                // The argument must be a LoadAdError here, or the cast throws ClassCastException.
                AdError adError = (LoadAdError) o;
                if (fragment.isAdded() && fragment.getView() != null) {
                    // The buttons are re-enabled so another tap is possible after the failure; the
                    // guard skips this when the view is gone and dialogHolder is null.
                    fragment.dialogHolder.setButtonsEnabled(true);
                    Toast.makeText(fragment.requireContext(), adError.getMessage(), Toast.LENGTH_SHORT).show();
                    AnalyticsHelper.getInstance(fragment.requireContext()).logEvent(null, "rewarded_ad_failed");
                }
                break;
        }
    }
}
