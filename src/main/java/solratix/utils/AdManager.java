/*
 * Loads and shows AdMob banner, collapsible banner, interstitial and rewarded ads for one context;
 * the banner and interstitial loads return early when the stored ads-removed flag is set.
 * initialize must run first: it hands consent to the mediation adapters, then starts the SDK on a
 * new thread. Each load keeps its ad or view in a field, and the show methods clear the
 * interstitial or rewarded field after showing, so each of those ads is shown once. destroy
 * detaches both banner views, cancels queued handler work and clears the stored ads and the show
 * counter.
 */
package solratix.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.function.Consumer;

public class AdManager {

    /**
     * Static, so every AdManager instance shares one count; showInterstitial, resetShowCount and
     * destroy set it back to 0.
     */
    private static int showCount = 0;
    final Handler handler = new Handler(Looper.getMainLooper());
    int retryCount = 0;
    final int maxRetries = 3;
    private Context context;
    private AppPreferences preferences;
    InterstitialAd interstitialAd;
    private AdView bannerAdView;
    private AdView collapsibleAdView;
    private RewardedAd rewardedAd;

    public AdManager(Context context, AppPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * The container's pixel width is turned into dp. Example: a 1080 px container at density 2.75
     * gives 1080 / 2.75 = 392.7, truncated to 392. The context must be an AppCompatActivity or the
     * cast throws ClassCastException, and a container not yet laid out has width 0, which gives 0.
     */
    private AdSize calculateAdSize(ViewGroup container) {
        // Get the ad size width in pixels
        Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Density-independent pixels (dp). It's a scalable unit of density, for display uniformity.
        float density = metrics.density;
        int containerWidth = container.getWidth();
        int adWidth = (int) (containerWidth / density);

        // Request an adaptive ad size for the container width.
        return AdSize.c(context, adWidth);
    }

    /**
     * A banner view is removed and has a() called on it only when its parent is a ViewGroup, so a
     * view that was never attached is left alone. Resetting showCount here affects every instance.
     */
    public void destroy() {
        if (collapsibleAdView != null && collapsibleAdView.getParent() instanceof ViewGroup) {
            ((ViewGroup) collapsibleAdView.getParent()).removeView(collapsibleAdView);
            collapsibleAdView.a();
        }

        if (bannerAdView != null && bannerAdView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
            bannerAdView.a();
        }

        handler.removeCallbacksAndMessages(null);
        interstitialAd = null;
        rewardedAd = null;
        showCount = 0;
    }

    /**
     * Consent is applied synchronously before the SDK starts, so the adapters hold the current
     * values first; MobileAds.initialize runs on a new thread, so this call returns at once.
     */
    public void initialize(OnInitializationCompleteListener listener, ConsentInfo consentInfo) {
        ConsentConfigurator.applyConsent(context, consentInfo);

        new Thread(() -> MobileAds.initialize(context, listener)).start();
    }

    public void pauseBanner() {
        if (collapsibleAdView != null && !preferences.isAdsRemoved()) {
            collapsibleAdView.c();
        }
    }

    public void resetShowCount() {
        showCount = 0;
    }

    public void resumeBanner() {
        if (collapsibleAdView != null && !preferences.isAdsRemoved()) {
            collapsibleAdView.d();
        }
    }

    /**
     * The view is added to the container before the size is worked out, and the size comes from
     * the container's width rather than the view's. The size is set before loadAd because an
     * AdView needs its size before it can load.
     */
    public void loadBanner(FrameLayout container, String adUnitId) {
        if (preferences.isAdsRemoved()) return;

        // Releases the previous banner before it is replaced.
        if (bannerAdView != null) {
            bannerAdView.a();
        }
        bannerAdView = new AdView(context);
        bannerAdView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().k();

        AdSize adSize = calculateAdSize(container);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
    }

    public void loadInterstitial(String adUnitId) {
        if (preferences.isAdsRemoved()) return;

        AdRequest adRequest = new AdRequest.Builder().k();
        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback(this, adUnitId));
    }

    public void loadCollapsibleBanner(FrameLayout container, String adUnitId) {
        if (preferences.isAdsRemoved()) return;
        collapsibleAdView = new AdView(context);
        collapsibleAdView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(collapsibleAdView);

        // Create an extra parameter that aligns the bottom edge of the expanded ad to the bottom
        // edge of the AdView.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .k();

        AdSize adSize = calculateAdSize(container);
        collapsibleAdView.setAdSize(adSize);
        collapsibleAdView.loadAd(adRequest);
    }

    /**
     * Uses the context argument, not the stored one, and does not check the ads-removed flag. On
     * success the ad is kept for showRewardedAd; on failure any earlier ad is dropped. Either
     * callback may be null.
     */
    public void loadRewardedAd(Context context, String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        RewardedAd.load(context, adUnitId, new AdRequest.Builder().k(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                System.out.println("Rewarded Ad was loaded.");
                rewardedAd = ad;
                if (onLoaded != null) onLoaded.run();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                System.out.println("Rewarded Ad failed to load: " + loadAdError.c());
                rewardedAd = null;
                if (onFailed != null) onFailed.accept(loadAdError);
            }
        });
    }

    /**
     * The counter rises on every call, even when nothing can be shown. Trace: call 1 sets it to 1
     * and shows nothing; call 2 sets it to 2 and, if an ad is loaded and ads are not removed,
     * shows it and resets to 0. With no ad loaded at call 2 the count keeps rising, so the first
     * later call with an ad shows it. The context must be an Activity.
     */
    public void showInterstitial() {
        showCount += 1;
        if (interstitialAd != null && !preferences.isAdsRemoved() && showCount >= 2) {
            interstitialAd.show((Activity) context);
            interstitialAd = null;
            showCount = 0;
        }
    }

    /**
     * After show the field is cleared, so loadRewardedAd must run again before the next show.
     */
    public void showRewardedAd(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        if (rewardedAd != null) {
            rewardedAd.show(activity, onUserEarnedRewardListener);
            rewardedAd = null;
        } else {
            System.out.println("Rewarded Ad is not loaded yet.");
        }
    }
}
