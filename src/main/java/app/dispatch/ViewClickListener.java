/*
 * Click listener that passes the clicked View and a captured pw owner to pw.a for branch 0 or to
 * pw.b for any other branch.
 */
package app.dispatch;

import android.view.View;

import com.inmobi.media.pw;

public final class ViewClickListener implements View.OnClickListener {
	public final int branch;
	public final pw owner;

	public ViewClickListener(pw owner, int branch) {
		this.branch = branch;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (this.branch) {
			case 0:
				pw.a(this.owner, view);
				return;
			default:
				pw.b(this.owner, view);
				return;
		}
	}
}
