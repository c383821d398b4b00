/*
 * Defers one of six static cp calls that take the owner and two strings, with the branch number
 * captured at construction deciding which call runs.
 */
package app.dispatch;

import com.inmobi.media.cp;

public final class CpTaskRunnable implements Runnable {
	public final int branch;
	public final cp owner;
	public final String first;
	public final String second;

	public CpTaskRunnable(cp owner, String str, String str2, int branch) {
		this.branch = branch;
		this.owner = owner;
		this.first = str;
		this.second = str2;
	}

	@Override
	public final void run() {
		// Branches 0 to 4 choose a, c, e, f and d in that order; any other value falls through to
		// cp.b.
		switch (this.branch) {
			case 0:
				cp.a(this.owner, this.first, this.second);
				return;
			case 1:
				cp.c(this.owner, this.first, this.second);
				return;
			case 2:
				cp.e(this.owner, this.first, this.second);
				return;
			case 3:
				cp.f(this.owner, this.first, this.second);
				return;
			case 4:
				cp.d(this.owner, this.first, this.second);
				return;
			default:
				cp.b(this.owner, this.first, this.second);
				return;
		}
	}
}
