/*
 * Adapts the raw Consumer interface to the fragment's static error handler. The fragment is fixed
 * at construction, and each accepted value is cast to LoadAdError, so any other type throws
 * ClassCastException.
 */
package solratix.landedex;

import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;

/**
 * Handles a failed rewarded-ad load by passing the error to LandeDexFragment.showAdError.
 */
public final class AdErrorConsumer implements Consumer {
    public final LandeDexFragment fragment;

    public AdErrorConsumer(LandeDexFragment landeDexFragment) {
        this.fragment = landeDexFragment;
    }

    @Override
    public final void accept(Object obj) {
        LandeDexFragment landeDexFragment = this.fragment;
        LoadAdError loadAdError = (LoadAdError) obj;
        LandeDexFragment.showAdError(landeDexFragment, loadAdError);
    }
}
