// Stand-in for the Pangle mediation adapter's PangleMediationAdapter: keeps the personalized-ads
// consent it is given (1 consent, 0 none, -1 not set).
package com.google.ads.mediation.pangle;

import android.util.Log;

public final class PangleMediationAdapter {
    public static int paConsent = -1;

    public static void setPAConsent(int consent) {
        paConsent = consent;
        Log.d("PangleMediationAdapter", "PA consent: " + consent);
    }
}
