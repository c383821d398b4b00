/*
 * Tests an argument against a captured Set. Branch 0 casts the argument to ib and boxes x50.a's
 * result; any other branch casts it to f6 and boxes zc4.a's result.
 */
package app.dispatch;

import com.inmobi.media.ib;
import com.inmobi.media.x50;

import functions.OneArgFunction;

import java.util.Set;

import yads.f6;
import yads.zc4;

public final class SetPredicate implements OneArgFunction {
	public final int branch;
	public final Set set;

	public SetPredicate(Set set, int branch) {
		this.branch = branch;
		this.set = set;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.branch) {
			case 0:
				return Boolean.valueOf(x50.a(this.set, (ib) obj));
			default:
				return Boolean.valueOf(zc4.a(this.set, (f6) obj));
		}
	}
}
