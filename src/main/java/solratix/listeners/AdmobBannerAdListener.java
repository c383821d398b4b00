/*
 * Makes the wrapped banner view visible once an ad has loaded, so it keeps its prior visibility
 * until content arrives.
 */
package solratix.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class AdmobBannerAdListener extends AdListener
{
    private AdView adView;

    public AdmobBannerAdListener(AdView adView)
    {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
