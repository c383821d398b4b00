/*
 * Runs when the consent form closes: it logs the form error if there is one, then always asks the
 * consent listener to refresh its state, so a failed form still triggers the refresh.
 */
package solratix.utils;

import android.util.Log;

import app.main.ConsentWindowInsetsListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentWindowInsetsListener callback;
    public ConsentDismissListener(ConsentWindowInsetsListener consentWindowInsetsListener) {
        this.callback = consentWindowInsetsListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.d("GoogleMobileAdsConsentManager|onConsentFormDismissed", formError.getMessage());
        }
        this.callback.refreshConsentState();
    }
}
