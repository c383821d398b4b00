/*
 * Captures an int and, on invoke, returns the result of k30.b for branch 0 or of k30.a for any
 * other branch.
 */
package app.dispatch;

import com.inmobi.media.k30;

import functions.NoArgFunction;

public final class IntSupplier implements NoArgFunction {
	public final int branch;
	public final int value;

	public IntSupplier(int i, int branch) {
		this.branch = branch;
		this.value = i;
	}

	@Override
	public final Object invoke() {
		switch (this.branch) {
			case 0:
				return k30.b(this.value);
			default:
				return k30.a(this.value);
		}
	}
}
