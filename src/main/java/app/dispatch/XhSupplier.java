/*
 * Lazily returns one of fifteen static xh0 results computed from the captured owner, with the
 * branch number fixed at construction selecting which.
 */
package app.dispatch;

import com.inmobi.media.xh0;

import functions.NoArgFunction;

public final class XhSupplier implements NoArgFunction {
	public final int branch;
	public final xh0 owner;

	public XhSupplier(xh0 owner, int branch) {
		this.branch = branch;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		// Branches 0 to 13 map to e, b, j, n, c, k, o, l, m, i, a, f, d and g; any other value
		// maps to xh0.h, so all fifteen methods are reachable.
		switch (this.branch) {
			case 0:
				return xh0.e(this.owner);
			case 1:
				return xh0.b(this.owner);
			case 2:
				return xh0.j(this.owner);
			case 3:
				return xh0.n(this.owner);
			case 4:
				return xh0.c(this.owner);
			case 5:
				return xh0.k(this.owner);
			case 6:
				return xh0.o(this.owner);
			case 7:
				return xh0.l(this.owner);
			case 8:
				return xh0.m(this.owner);
			case 9:
				return xh0.i(this.owner);
			case 10:
				return xh0.a(this.owner);
			case 11:
				return xh0.f(this.owner);
			case 12:
				return xh0.d(this.owner);
			case 13:
				return xh0.g(this.owner);
			default:
				return xh0.h(this.owner);
		}
	}
}
