// Stand-in for the InMobi mediation adapter's InMobiConsent: logs the GDPR consent it is given.
package com.google.ads.mediation.inmobi;

import android.util.Log;

import org.json.JSONObject;

public final class InMobiConsent {
    public static void updateGDPRConsent(JSONObject gdprConsent) {
        Log.d("InMobiConsent", "GDPR consent: " + gdprConsent);
    }
}
