/*
 * Runnable that reports a deferred result to the main activity through its DeferredActionListener
 * side: mode 0 calls onSuccess, and any other mode calls onFailure.
 */
package solratix.utils;

import solratix.activities.MainActivity;

public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final DeferredActionListener target;

    public ActivityRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }
    @Override
    public void run() {
        int currentMode = this.mode;
        DeferredActionListener deferredActionListener = this.target;
        switch (currentMode) {
            case 0:
                deferredActionListener.onSuccess();
                break;
            default:
                deferredActionListener.onFailure();
                break;
        }

    }
}
