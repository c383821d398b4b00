/*
 * Holds the app's shared ad objects: banner views it creates itself, plus the interstitial,
 * rewarded and app-open ads that the load callbacks store in its fields. A full-screen ad shows
 * only when one is loaded, the user is not ad-free, adShowing is false and 15 seconds have passed
 * since lastAdShownTime, which FullScreenAdCallback sets. Retry and reload tasks run on the two
 * main-looper handlers, and release cancels them.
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
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdsManager {

    public final AdsConfig adConfig;
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed manager.
     */
    public static volatile AdsManager instance;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public final Handler interstitialRetryHandler = new Handler(Looper.getMainLooper());
    public final Handler appOpenRetryHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts show requests since the last interstitial was actually shown; every request
     * increments it, even when no ad is loaded.
     */
    public int interstitialShowCounter = 0;
    public int interstitialRetryCount = 0;
    public AppOpenAd appOpenAd;
    /**
     * Set when a show starts and cleared by FullScreenAdCallback as soon as the ad appears, so
     * while the ad is on screen it is the 15-second gap that blocks another show.
     */
    public boolean adShowing = false;
    public long lastAdShownTime = 0;
    public AdView banner;
    public AdView collapsibleBanner;
    public boolean paused = false;

    public AdsManager(AdsConfig adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * Width is the layout's measured width in dp, capped at 728; a layout not yet laid out reports
     * 0 px, so the width becomes 0.
     */
    public static AdSize createAdSize(Context context, FrameLayout layout, boolean inline) {
        Display display = ((AppCompatActivity)context).getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float density = metrics.density;
        int adSizeWidth = Math.min((int) (layout.getWidth() / density), 728);
        if (inline) {
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adSizeWidth);
        } else {
            int height = zzf.p(context);
            // A zzf.p result of -1 gives AdSize.INVALID. Otherwise, for example, a 1080 px layout
            // at density 2.75 is 392 dp; 392/320*100 rounds to 123, which sits above the 100 floor
            // and below a cap of min(150, 20% of the zzf.p value), e.g. 150 for 800, so the size
            // is 392 x 123.
            AdSize size = (height == -1) ? AdSize.INVALID : new AdSize(adSizeWidth, Math.max(Math.min(Math.max(100, Math.round(adSizeWidth / 320f * 100)), Math.min(150, Math.round(height * 0.2f))), 50));
            size.d = true;
            return size;
        }
    }


    /**
     * Only the first caller's adConfig is ever used; later arguments are ignored.
     */
    public static AdsManager getInstance(AdsConfig adConfig) {
        if (instance == null) {
            synchronized (AdsManager.class) {
                if (instance == null) {
                    instance = new AdsManager(adConfig);
                }
            }
        }
        return instance;
    }


    /**
     * Each banner is detached and destroyed only when it has a ViewGroup parent; a banner with no
     * parent is kept. interstitialRetryCount, adShowing and lastAdShownTime are not reset, so the
     * retry limit and the 15-second gap carry over.
     */
    public void release() {
        if (this.collapsibleBanner != null && this.collapsibleBanner.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.collapsibleBanner.getParent()).removeView(this.collapsibleBanner);
            this.collapsibleBanner.destroy();
            this.collapsibleBanner = null;
        }
        if (this.banner != null && this.banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.banner.getParent()).removeView(this.banner);
            this.banner.destroy();
            this.banner = null;
       }
       this.appOpenRetryHandler.removeCallbacksAndMessages(null);
       this.interstitialRetryHandler.removeCallbacksAndMessages(null);
       this.interstitialAd = null;
       this.rewardedAd = null;
       this.appOpenAd = null;
       this.interstitialShowCounter = 0;
    }


    /**
     * Ad-free users get nothing. The new AdView is added to the container before sizing because
     * createAdSize reads the layout's width; useAdaptiveAdSize selects the inline adaptive size,
     * and false selects the computed fixed size.
     */
    public void loadBanner(Context context, FrameLayout layout, String adUnitId, boolean useAdaptiveAdSize) {
        if (!adConfig.isAdFree()) {
            // Releases the previous banner before it is replaced.
            if (banner != null) {
                banner.destroy();
            }
            banner = new AdView(context);
            banner.setAdUnitId(adUnitId);
            layout.removeAllViews();
            layout.addView(banner);
            AdRequest adRequest = new AdRequest.Builder().build();
            AdSize adSize = createAdSize(context, layout, useAdaptiveAdSize);
            banner.setAdSize(adSize);
            banner.loadAd(adRequest);
        }
    }

    public void loadInterstitial(Context context, String adUnitId) {
        if (adConfig.isAdFree()) return;

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialLoadCallback callback = new InterstitialLoadCallback(this, context, adUnitId);

        InterstitialAd.load(
                context,
                adUnitId,
                adRequest,
                callback
        );

    }

    /**
     * Same steps as loadBanner, but the request carries the "collapsible"="bottom" extra through
     * AdMobAdapter, and the size always comes from the non-inline branch.
     */
    public void loadCollapsibleBanner(Context context, FrameLayout layout, String adUnitId) {
        if (!adConfig.isAdFree()) {
            if (collapsibleBanner != null) {
                collapsibleBanner.destroy();
            }
            collapsibleBanner = new AdView(context);
            collapsibleBanner.setAdUnitId(adUnitId);
            layout.removeAllViews();
            layout.addView(collapsibleBanner);
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            AdSize adSize = createAdSize(context, layout, false);
            collapsibleBanner.setAdSize(adSize);
            collapsibleBanner.loadAd(adRequest);
        }
    }

    /**
     * Each loaded ad is shown at most once: the field is cleared after show, so the next show
     * needs the new load that FullScreenAdCallback starts on dismissal.
     */
    public void showAppOpenAd(Activity activity) {
        System.out.println("GoogleAdsManager: showAppOpen(), appOpenAd = " + this.appOpenAd);
        if (this.appOpenAd != null && !this.adConfig.isAdFree() && !this.adShowing) {
            long now = System.currentTimeMillis();
            if (now - this.lastAdShownTime >= 15000) {
                this.adShowing = true;
                this.appOpenAd.show(activity);
                this.appOpenAd = null;
                System.out.println("GoogleAdsManager: Showing app open ad");
            }
        }
    }

    /**
     * Shows on every second request while an ad is ready. The first call makes the counter 1 and
     * returns; the second makes it 2, shows the ad and resets the counter to 0. With no ad loaded
     * the counter keeps growing, so the first call after a load shows at once if the gap allows.
     */
    public void showInterstitialAd(Activity activity) {
        interstitialShowCounter++;
        if (interstitialAd != null && !adConfig.isAdFree()) {
            if (interstitialShowCounter >= 2 && !adShowing) {
                long now = System.currentTimeMillis();
                if (now - this.lastAdShownTime >= 15000) {
                    this.adShowing = true;
                    interstitialAd.show(activity);
                    interstitialAd = null;
                    interstitialShowCounter = 0;
                }
            }
        }
    }
}
