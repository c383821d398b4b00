/*
 * Defers a call to x_2 with a captured Context and s_2 holder, and returns whatever the selected
 * method yields when invoke runs.
 */
package app.dispatch;

import android.content.Context;

import com.inmobi.media.s_2;
import com.inmobi.media.x_2;

import functions.NoArgFunction;

public final class ContextSupplier implements NoArgFunction {
	public final int branch;
	public final Context context;
	public final s_2 holder;

	public ContextSupplier(Context context, s_2 holder, int branch) {
		this.branch = branch;
		this.context = context;
		this.holder = holder;
	}

	@Override
	public final Object invoke() {
		// Branch 0 calls x_2.a; any other value calls x_2.b with the same arguments.
		switch (this.branch) {
			case 0:
				return x_2.a(this.context, this.holder);
			default:
				return x_2.b(this.context, this.holder);
		}
	}
}
