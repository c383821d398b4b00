// Stand-in for Firebase Analytics' FirebaseAnalytics: logs each event to Logcat; a is the queue that logs each screen.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzez;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final zzez a = new zzez();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FA", "Logging event: origin=app, name=" + name + ", params=" + (params == null ? "{}" : params.toString()));
    }
}
