/*
 * Defers a call on the captured a1_2 owner, returning a1_2.b for branch 0 and a1_2.c for any other
 * branch when invoke runs.
 */
package app.dispatch;

import functions.NoArgFunction;

public final class ValueSupplier implements NoArgFunction {
	public final int branch;
	public final com.inmobi.media.a1_2 owner;

	public ValueSupplier(com.inmobi.media.a1_2 owner, int branch) {
		this.branch = branch;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.branch) {
			case 0:
				return com.inmobi.media.a1_2.b(this.owner);
			default:
				return com.inmobi.media.a1_2.c(this.owner);
		}
	}
}
