package app.main;

import app.playback.SessionState;
import app.playback.TimedSession;

/**
 * Kind 0 clicks the draw button of a MapReadyCallback target. Any other kind treats the target as
 * a TimedSession.
 */
public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            TimedSession session = (TimedSession) this.target;
            // At 300000 ms (5 minutes) or more, the owner's state is marked expired and the count
            // restarts. Shorter sessions are left untouched.
            if (session.elapsedMs >= 300000L) {
                ((SessionState) session.owner.target).expired = true;
                session.elapsedMs = 0L;
                return;
            }
            return;
        }
        ((MapReadyCallback) this.target).activity.drawFab.callOnClick();
    }
}
