// Stand-in for Firebase Analytics' FirebaseAnalytics: a is the queue that logs each event.
package com.google.firebase.analytics;

import android.content.Context;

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
}
