/*
 * Reacts to ad events for a banner placed in a frame. On a load error it empties the frame and
 * calls the AdsManager's setupAndLoadSettingsAdmobBanner; the other callbacks do nothing.
 */
package solratix.listeners;

import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import solratix.utils.AdsManager;

public class FANBannerAdListener implements AdListener
{
    private AdsManager adsManager;
    private FrameLayout bannerFrame;

    public FANBannerAdListener(AdsManager adsManager, FrameLayout bannerFrame)
    {
        this.adsManager = adsManager;
        this.bannerFrame = bannerFrame;
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // Clearing the frame first removes the failed ad's views before the other banner is set
        // up.
        bannerFrame.removeAllViews();
        adsManager.setupAndLoadSettingsAdmobBanner();
    }

    @Override
    public void onAdLoaded(Ad ad)
    {

    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
