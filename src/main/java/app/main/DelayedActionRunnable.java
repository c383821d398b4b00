package app.main;

/**
 * Kind 0 clicks the draw button of a MapReadyCallback target.
 */
public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((MapReadyCallback) this.target).activity.drawFab.callOnClick();
    }
}
