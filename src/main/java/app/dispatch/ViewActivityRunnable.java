/*
 * Runnable that hands a captured r2 owner, a delay, a flag and an n60 config to one of two r2.a
 * overloads, choosing between View and Activity by branch.
 */
package app.dispatch;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.n60;
import com.inmobi.media.r2;

public final class ViewActivityRunnable implements Runnable {
	public final int branch;
	public final r2 owner;
	public final KeyEvent.Callback view;
	public final long delay;
	public final boolean flag;
	public final n60 config;

	public ViewActivityRunnable(r2 owner, KeyEvent.Callback callback, long delay, boolean flag, n60 config, int branch) {
		this.branch = branch;
		this.owner = owner;
		this.view = callback;
		this.delay = delay;
		this.flag = flag;
		this.config = config;
	}

	@Override
	public final void run() {
		// The stored KeyEvent.Callback is cast to View for branch 0 and to Activity otherwise;
		// both types implement KeyEvent.Callback, so one field can hold either.
		switch (this.branch) {
			case 0:
				r2.a(this.owner, (View) this.view, this.delay, this.flag, this.config);
				return;
			default:
				r2.a(this.owner, (Activity) this.view, this.delay, this.flag, this.config);
				return;
		}
	}
}
