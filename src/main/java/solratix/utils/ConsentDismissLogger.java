/*
 * Consent-form dismissal handler that only logs any form error and starts no follow-up, unlike
 * ConsentDismissListener, which also refreshes consent state.
 */
package solratix.utils;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.d("GoogleMobileAdsConsentManager|onConsentFormDismissed", formError.getMessage());
        }
    }
}
