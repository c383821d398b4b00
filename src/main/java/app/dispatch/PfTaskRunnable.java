/*
 * Runnable that calls a static pf0 method on the captured owner: c for branch 0, b for branch 1,
 * and a for any other value.
 */
package app.dispatch;

import com.inmobi.media.pf0;

public final class PfTaskRunnable implements Runnable {
	public final int branch;
	public final pf0 owner;

	public PfTaskRunnable(pf0 owner, int branch) {
		this.branch = branch;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.branch) {
			case 0:
				pf0.c(this.owner);
				return;
			case 1:
				pf0.b(this.owner);
				return;
			default:
				pf0.a(this.owner);
				return;
		}
	}
}
