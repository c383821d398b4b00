/*
 * Shows an app-open ad when the activity comes back to the foreground after being stopped. onStop
 * sets the activity's pending flag; onResume clears it before asking the ad manager to show the
 * ad, so each stop leads to at most one show request.
 */
package app.main;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import solratix.activities.MainActivity;

public final class ActivityLifecycleObserver implements DefaultLifecycleObserver {
    public final MainActivity activity;

    public ActivityLifecycleObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.appOpenAdPending) {
            mainActivity.appOpenAdPending = false;
            mainActivity.adManager.showAppOpenAd(mainActivity);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        activity.appOpenAdPending = true;
    }
}
