package rewards;

import ads.LandeDexFragment;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Kind 4: the reward of the ad shown from the saved-maps screen unlocks opening saved maps there.
 */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;

    public RewardCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onUserEarnedReward(RewardItem rewardItem) {
        ((LandeDexFragment) target).isRewarded = true;
    }
}
