// Stand-in for the User Messaging Platform's ConsentInformation. Consent is not required and ads
// may be requested; a test may set status and privacyOptionsStatus to another case.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    /**
     * Starts at NOT_REQUIRED, whereas the real SDK reports UNKNOWN (0) before any update.
     */
    public static int status = ConsentStatus.NOT_REQUIRED;
    public static PrivacyOptionsRequirementStatus privacyOptionsStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    public interface ConsentStatus {
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Always succeeds and ignores params and onFailure, where the real SDK can report failure.
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return status;
    }

    public boolean canRequestAds() {
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    public boolean isConsentFormAvailable() {
        return status != ConsentStatus.NOT_REQUIRED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsStatus;
    }
}
