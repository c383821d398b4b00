package solratix.utils;

/**
 * Tells AdsManager whether ads are off: owning pro or remove_ads makes the app ad-free.
 */
public final class AdsConfig {
    public final PreferenceStore preferences;

    public AdsConfig(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public boolean isAdFree() {
        return preferences.isPro() || preferences.isAdsRemoved();
    }
}
