// Stand-in for Firebase Analytics' log-event task: logs the event and its parameters to Logcat.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class t1_2 implements Runnable {
    private final String origin;
    private final String name;
    private final Bundle params;

    public t1_2(zzez queue, String origin, String name, Bundle params, boolean always) {
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging event: origin=" + (origin == null ? "app" : origin) + ", name=" + name
                + ", params=" + (params == null ? "{}" : params.toString()));
    }
}
