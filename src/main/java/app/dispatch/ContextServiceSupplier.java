/*
 * Lazily produces a value from the captured Context by calling one of seven static factories. The
 * branch number fixed at construction picks the factory, and nothing runs until invoke is called.
 */
package app.dispatch;

import android.content.Context;

import com.inmobi.media.x_2;

import functions.NoArgFunction;

import yads.c84;
import yads.oa3;
import yads.tv5;
import yads.ur2;
import yads.zy1;

public final class ContextServiceSupplier implements NoArgFunction {
	public final int branch;
	public final Context context;

	public ContextServiceSupplier(Context context, int branch) {
		this.branch = branch;
		this.context = context;
	}

	@Override
	public final Object invoke() {
		// Branches 0 through 5 map to fixed factories; any other value uses zy1.a.
		switch (this.branch) {
			case 0:
				return com.inmobi.media.r_2.a(context);
			case 1:
				return x_2.a(context);
			case 2:
				return c84.a(context);
			case 3:
				return oa3.a(context);
			case 4:
				return tv5.a(context);
			case 5:
				return ur2.a(context);
			default:
				return zy1.a(context);
		}
	}
}
