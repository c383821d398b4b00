/*
 * Handles two activity duties: applying system bar insets as padding and reacting to refreshed
 * consent. The insets callback pads the toolbar's top by the top bar inset and the given view's
 * sides and bottom by the matching insets, then returns the insets unconsumed. refreshConsentState
 * initializes ads when requests are allowed, otherwise stops the refresh timer, and rebuilds the
 * options menu when privacy options are required.
 */
package app.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.ump.ConsentInformation;

import app.timing.RefreshTimer;

import solratix.activities.MainActivity;

import studios.applab.mapanddraw.R;

public final class ConsentWindowInsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public ConsentWindowInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void refreshConsentState() {
        MainActivity mainActivity = this.activity;
        // Without permission to request ads, an existing refresh timer is stopped; a null timer
        // means nothing was started.
        if (mainActivity.consentManager.consentInformation.canRequestAds()) {
            mainActivity.initAds();
        } else {
            RefreshTimer refreshTimer = mainActivity.refreshTimer;
            if (refreshTimer != null) {
                refreshTimer.stop();
            }
        }
        if (mainActivity.consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            mainActivity.invalidateOptionsMenu();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        MainActivity mainActivity = this.activity;
        Toolbar toolbar = (Toolbar) mainActivity.findViewById(R.id.toolbar);
        // The toolbar is looked up and stored on the activity on every insets pass, so it is set
        // before padding is applied.
        mainActivity.toolbar = toolbar;
        toolbar.setPadding(toolbar.getPaddingLeft(), bars.top, mainActivity.toolbar.getPaddingRight(), mainActivity.toolbar.getPaddingBottom());
        view.setPadding(bars.left, view.getPaddingTop(), bars.right, bars.bottom);
        return insets;
    }
}
