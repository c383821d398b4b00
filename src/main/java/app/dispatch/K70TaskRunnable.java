/*
 * Holds four collaborators, typed xm0, e80, l70 and d70, and passes them in that order to one of
 * two static k70 methods when run.
 */
package app.dispatch;

import com.inmobi.media.d70;
import com.inmobi.media.e80;
import com.inmobi.media.k70;
import com.inmobi.media.l70;
import com.inmobi.media.xm0;

public final class K70TaskRunnable implements Runnable {
	public final int branch;
	public final xm0 first;
	public final e80 second;
	public final l70 third;
	public final d70 fourth;

	public K70TaskRunnable(xm0 first, e80 second, l70 third, d70 fourth, int branch) {
		this.branch = branch;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final void run() {
		// Branch 0 runs k70.a; every other value runs k70.b, with the same four arguments.
		switch (this.branch) {
			case 0:
				k70.a(this.first, this.second, this.third, this.fourth);
				return;
			default:
				k70.b(this.first, this.second, this.third, this.fourth);
				return;
		}
	}
}
