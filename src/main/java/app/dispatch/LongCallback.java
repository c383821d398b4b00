/*
 * Binds a long to one of two one-argument actions: calling r_2.a with the long and a b8 argument,
 * or storing the long as the daily usage timestamp preference.
 */
package app.dispatch;

import com.inmobi.media.b8;

import functions.OneArgFunction;

import preferences.EditablePreferences;

import usage.DailyUsage;

public final class LongCallback implements OneArgFunction {
	public final int branch;
	public final long value;

	public LongCallback(long value, int branch) {
		this.branch = branch;
		this.value = value;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.branch) {
			case 0:
				return com.inmobi.media.r_2.a(this.value, (b8) obj);
			// This path expects an EditablePreferences argument, writes the long under
			// TIMESTAMP_KEY and returns null.
			default:
				((EditablePreferences) obj).set(DailyUsage.TIMESTAMP_KEY, this.value);
				return null;
		}
	}
}
