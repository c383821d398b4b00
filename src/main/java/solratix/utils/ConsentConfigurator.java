/*
 * Passes the user's ad-consent state to the InMobi and Pangle mediation adapters: GDPR
 * applicability, consent and the stored TC string go to InMobi as JSON, then a 1 or 0 consent flag
 * goes to Pangle.
 */
package solratix.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.ads.mediation.inmobi.InMobiConsent;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

import org.json.JSONObject;

public abstract class ConsentConfigurator {

    public static void applyConsent(Context context, ConsentManager consentInfo) {
        applyGdprConsent(context, consentInfo);
        applyPangleConsent(context, consentInfo);
    }

    private static void applyGdprConsent(Context context, ConsentManager consentInfo) {
        JSONObject consent = new JSONObject();

        // The TC string is read from the IAB TCF key in the default shared preferences, with an
        // empty string when the key is absent. If any put throws, the exception is printed and
        // InMobi still receives the keys added before it.
        try {
            // Retrieve the GDPR consent string and pass it to InMobi.
            final String gdprConsent = PreferenceManager.getDefaultSharedPreferences(context).
                    getString("IABTCF_TCString", "");

            boolean subjectToGdpr = consentInfo.isGdprApplicable();
            boolean hasConsent = consentInfo.hasAdConsent(context);

            consent.put("gdpr", subjectToGdpr ? "1" : "0");
            consent.put("gdpr_consent_available", hasConsent);
            consent.put("gdpr_consent", gdprConsent);

        } catch (Exception ex) {
           ex.printStackTrace();
        }

        InMobiConsent.updateGDPRConsent(consent);
    }

    private static void applyPangleConsent(Context context, ConsentManager consentInfo) {
        PangleMediationAdapter.setPAConsent(consentInfo.hasAdConsent(context) ? 1 : 0);
    }
}
