package app.main;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import solratix.activities.MainActivity;
import solratix.utils.AdsManager;
import solratix.utils.AppOpenLoadCallback;

import studios.applab.mapanddraw.R;

/**
 * Kind 29 runs once MobileAds has initialised: it loads the main screen's collapsible banner, the
 * interstitial and the app-open ad.
 */
public final class AdsLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public AdsLoadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 29:
                MainActivity activity = (MainActivity) this.target;
                AdsManager manager = activity.adManager;
                manager.loadCollapsibleBanner(activity, (FrameLayout) activity.findViewById(R.id.banner_container),
                        activity.getString(R.string.admob_banner_ad_unit_id));
                manager.loadInterstitial(activity, activity.getString(R.string.admob_interstitial_ad_unit_id));
                if (!manager.adConfig.isAdFree()) {
                    String adUnitId = activity.getString(R.string.admob_app_open_ad_unit_id);
                    // The activity's listener lets a loaded ad show at once while the refresh timer runs.
                    AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                            new AppOpenLoadCallback(manager, activity, adUnitId, new ConsentWindowInsetsListener(activity)));
                }
                return;
        }
    }
}
