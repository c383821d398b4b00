// Stand-in for Firebase Analytics' measurement queue (zzez.a runs one logging task).
package com.google.android.gms.internal.measurement;

public final class zzez {
    public void a(Runnable task) {
        task.run();
    }
}
