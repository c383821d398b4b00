package solratix.landedex;

import android.app.Dialog;

import java.util.function.Consumer;

/**
 * Handles the "watch an ad" choice in the reward gate dialog by passing it to
 * LandeDexFragment.showRewardedAd.
 */
public final class RewardAdConsumer implements Consumer {
    public final LandeDexFragment fragment;

    public RewardAdConsumer(LandeDexFragment landeDexFragment) {
        this.fragment = landeDexFragment;
    }

    @Override
    public final void accept(Object obj) {
        LandeDexFragment landeDexFragment = this.fragment;
        // Throws ClassCastException if the value passed in is not a Dialog.
        Dialog buildDialog = (Dialog) obj;
        LandeDexFragment.showRewardedAd(landeDexFragment, buildDialog);
    }
}
