package app.batch;

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor;

public final class BatchFlushTask implements Runnable { // Runs one of two static DeferredBatchExecutor entry points on an executor.

    public final int kind; // Selects which static method of DeferredBatchExecutor run() invokes.

    public final DeferredBatchExecutor executor; // The executor passed to that method.

    /**
     * Parameters come as (executor, kind), the reverse of the field order.
     */
    public BatchFlushTask(DeferredBatchExecutor executor, int kind) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Only 0 selects c. Every other kind value runs d.
        switch (kind) {
            case 0:
                DeferredBatchExecutor.c(executor);
                break;
            default:
                DeferredBatchExecutor.d(executor);
                break;
        }
    }
}
