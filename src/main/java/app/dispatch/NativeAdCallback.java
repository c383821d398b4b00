/*
 * Adapts one of eight static vt methods into a one-argument function that takes an InMobiNative
 * and returns the method's result, with the vt owner bound at construction.
 */
package app.dispatch;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.vt;

import functions.OneArgFunction;

public final class NativeAdCallback implements OneArgFunction {
	public final int branch;
	public final vt owner;

	public NativeAdCallback(vt owner, int branch) {
		this.branch = branch;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object obj) {
		// Every branch casts the argument to InMobiNative; branches 0 to 6 pick e, f, h, c, g, a
		// and b, and any other value picks vt.d.
		switch (this.branch) {
			case 0:
				return vt.e(this.owner, (InMobiNative) obj);
			case 1:
				return vt.f(this.owner, (InMobiNative) obj);
			case 2:
				return vt.h(this.owner, (InMobiNative) obj);
			case 3:
				return vt.c(this.owner, (InMobiNative) obj);
			case 4:
				return vt.g(this.owner, (InMobiNative) obj);
			case 5:
				return vt.a(this.owner, (InMobiNative) obj);
			case 6:
				return vt.b(this.owner, (InMobiNative) obj);
			default:
				return vt.d(this.owner, (InMobiNative) obj);
		}
	}
}
