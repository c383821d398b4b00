/*
 * Wraps one of two fixed static calls as a Runnable, with an integer tag choosing which, so a
 * receiver and its argument can be handed off now and invoked later.
 */
package dispatch;

import android.widget.RelativeLayout;

import com.inmobi.media.l6_2;

import io.appmetrica.analytics.billing.impl.j_2;
import io.appmetrica.analytics.billinginterface.internal.ProductInfo;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Nothing is cast here, so a receiver or argument of the wrong type for its tag fails with
     * ClassCastException only when run executes.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 takes the first branch; any other value, not only 1, takes the default branch.
        switch (this.kind) {
            case 0:
                j_2.a((j_2) this.receiver, (ProductInfo) this.argument);
                return;
            default:
                l6_2.a((l6_2) this.receiver, (RelativeLayout) this.argument);
                return;
        }
    }
}
