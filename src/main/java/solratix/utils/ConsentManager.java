/*
 * Answers consent questions for ads from the UMP consent information and the TCF purpose string
 * stored in default SharedPreferences.
 */
package solratix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import solratix.activities.MainActivity;

public final class ConsentManager {
    public final ConsentInformation consentInformation;
    public final AdsConfig adConfig;

    public ConsentManager(MainActivity activity, AdsConfig adConfig) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        this.adConfig = adConfig;
    }

    /**
     * Returns true without reading preferences only when no form is available and the status is
     * NOT_REQUIRED. Otherwise the stored purpose string must have at least four characters with
     * '1' at indexes 0, 2 and 3; index 1 is not checked. Example: "1011" gives true, "1101" gives
     * false, and a missing key reads as "" and gives false.
     */
    public final boolean hasAdConsent(Context activity) {
        ConsentInformation consentInformation = this.consentInformation;
        if (consentInformation.isConsentFormAvailable() || consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String string = defaultSharedPreferences.getString("IABTCF_PurposeConsents", "");
            if (string.length() < 4) {
                return false;
            }
            if (string.charAt(0) == '1') {
                if (string.charAt(2) == '1') {
                    return string.charAt(3) == '1';
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * GDPR applies where consent is asked: status 2 (required) or 3 (obtained).
     */
    public final boolean isGdprApplicable() {
        // UNKNOWN and NOT_REQUIRED both give false.
        int status = this.consentInformation.getConsentStatus();
        return status == ConsentInformation.ConsentStatus.REQUIRED || status == ConsentInformation.ConsentStatus.OBTAINED;
    }
}
