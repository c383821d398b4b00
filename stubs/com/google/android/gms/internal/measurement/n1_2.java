// Stand-in for Firebase Analytics' set-screen task: logs the screen name to Logcat.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class n1_2 implements Runnable {
    private final String screenName;

    public n1_2(zzez queue, String screenName, int kind) {
        this.screenName = screenName;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging screen: " + screenName);
    }
}
