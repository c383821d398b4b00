/*
 * Click handler for a ConfirmationDialog button whose action is chosen by mode; the which argument
 * is ignored.
 */
package solratix.utils;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import app.ui.ConfirmationDialog;

import solratix.activities.MainActivity;

/**
 * Mode 0 expects an ActivityLinks payload and opens location settings. Any other mode expects a
 * MainActivity and clears the drawing.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object payload;
    public final ConfirmationDialog dialog;
    public DialogClickListener(Object payload, ConfirmationDialog dialog, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                ActivityLinks prompt = (ActivityLinks) this.payload;
                this.dialog.dismiss();
                ActivityLinks owner = prompt.parent;
                // Opens the system location settings screen, where the user can turn location on.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                owner.context.startActivity(intent);
                break;
            default:
                MainActivity activity = (MainActivity) this.payload;
                this.dialog.dismiss();
                // The interstitial request comes before clearing and only counts toward the
                // every-second-request rule, so a clear may show no ad.
                activity.adManager.showInterstitialAd(activity);
                activity.drawingView.clearAll();
                // Logged through the shared Firebase instance with no parameters.
                AnalyticsHelper.getInstance(activity).logEvent(null, "drawing_cleared");
                break;
        }
    }
}
