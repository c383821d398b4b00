package app.timing;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The wait after start during which a freshly loaded app-open ad is shown at once. finished is
 * set when the time is up or the app proceeds without the ad.
 */
public final class RefreshTimer implements Runnable {
    public final AtomicBoolean finished = new AtomicBoolean(false);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RefreshTimer(long millis) {
        handler.postDelayed(this, millis);
    }

    @Override
    public void run() {
        finished.set(true);
    }

    /**
     * Ends the wait now: no ad loaded later is shown at once.
     */
    public void proceed() {
        handler.removeCallbacks(this);
        finished.set(true);
    }

    /**
     * Cancels the countdown, as no ad will be loaded.
     */
    public void stop() {
        handler.removeCallbacks(this);
    }
}
