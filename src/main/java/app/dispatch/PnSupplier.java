/*
 * Lazily calls pn.a on the captured owner, with no other argument for branch 0 or, for any other
 * branch, with the fixed label IncompleteLogFinalizer.
 */
package app.dispatch;

import com.inmobi.media.pn;

import functions.NoArgFunction;

public final class PnSupplier implements NoArgFunction {
	public final int branch;
	public final pn owner;

	public PnSupplier(pn owner, int branch) {
		this.branch = branch;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.branch) {
			case 0:
				return pn.a(this.owner);
			default:
				return pn.a(this.owner, "IncompleteLogFinalizer");
		}
	}
}
