/*
 * When the ads SDK finishes initializing, posts a load task to the activity's UI thread, so the
 * load runs there whichever thread delivers the callback.
 */
package app.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import solratix.activities.MainActivity;

public final class AdsInitCompleteListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdsInitCompleteListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The initialization status is not inspected; the task is posted regardless of what it
        // reports.
        activity.runOnUiThread(new AdsLoadTask(29, activity));
    }
}
