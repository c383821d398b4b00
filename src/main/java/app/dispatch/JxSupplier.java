/*
 * Lazily returns the result of one of eight static jx methods applied to the captured owner,
 * picked by the branch number.
 */
package app.dispatch;

import com.inmobi.media.jx;

import functions.NoArgFunction;

public final class JxSupplier implements NoArgFunction {
	public final int branch;
	public final jx owner;

	public JxSupplier(jx owner, int branch) {
		this.branch = branch;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		// Branches 0 to 6 select g, c, e, h, b, a and f; anything else selects jx.d.
		switch (this.branch) {
			case 0:
				return jx.g(this.owner);
			case 1:
				return jx.c(this.owner);
			case 2:
				return jx.e(this.owner);
			case 3:
				return jx.h(this.owner);
			case 4:
				return jx.b(this.owner);
			case 5:
				return jx.a(this.owner);
			case 6:
				return jx.f(this.owner);
			default:
				return jx.d(this.owner);
		}
	}
}
