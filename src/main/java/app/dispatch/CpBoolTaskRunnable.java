/*
 * Packages a cp owner, a boolean flag and a string so that one of two static cp methods can run
 * later as a Runnable.
 */
package app.dispatch;

import com.inmobi.media.cp;

public final class CpBoolTaskRunnable implements Runnable {
	public final int branch;
	public final cp owner;
	public final boolean flag;
	public final String text;

	public CpBoolTaskRunnable(cp owner, boolean flag, String str, int branch) {
		this.branch = branch;
		this.owner = owner;
		this.flag = flag;
		this.text = str;
	}

	@Override
	public final void run() {
		// Branch 0 runs cp.b; all other branches run cp.a, with the arguments in the same order.
		switch (this.branch) {
			case 0:
				cp.b(this.owner, this.flag, this.text);
				return;
			default:
				cp.a(this.owner, this.flag, this.text);
				return;
		}
	}
}
