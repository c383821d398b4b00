/*
 * Runnable that later calls one of three static cp methods with the captured owner and string.
 */
package app.dispatch;

import com.inmobi.media.cp;

public final class CpStringTaskRunnable implements Runnable {
	public final int branch;
	public final cp owner;
	public final String text;

	public CpStringTaskRunnable(cp owner, String str, int branch) {
		this.branch = branch;
		this.owner = owner;
		this.text = str;
	}

	@Override
	public final void run() {
		// Branches 0 and 1 pick cp.c and cp.b; any other value, such as 2 or -1, runs cp.a.
		switch (this.branch) {
			case 0:
				cp.c(this.owner, this.text);
				return;
			case 1:
				cp.b(this.owner, this.text);
				return;
			default:
				cp.a(this.owner, this.text);
				return;
		}
	}
}
