/*
 * Maps a selector number to one single-argument operation, casting the argument to the type that
 * operation needs, so a wrong argument type fails with ClassCastException when invoke runs. Every
 * selector except 4 forwards to a static call and returns its result. Selector 4 edits the given
 * preferences in place and returns null.
 */
package app.dispatch;

import com.google.android.gms.internal.ads.gu;
import com.inmobi.media.z20;
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;

import database.DbConnection;

import functions.OneArgFunction;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import solratix.data.entities.SavedMapDao_Impl;

import org.json.JSONObject;

import preferences.EditablePreferences;
import preferences.PreferenceKey;

import usage.DailyUsage;

import yads.a61;
import yads.aa1;
import yads.ai1;
import yads.an1;
import yads.ap1;
import yads.ar1;
import yads.b00;
import yads.b2_2;
import yads.b51;
import yads.bc1;
import yads.bk1;
import yads.bm1;
import yads.hq1;
import yads.jv0;
import yads.ke1;
import yads.np2;
import yads.wo1;

public final class MultiCallSupplier implements OneArgFunction {
	public final int selector;

	/**
	 * The selector is fixed for the object's life; each invoke re-runs the same branch.
	 */
	public MultiCallSupplier(int selector) { this.selector = selector; }

	/**
	 * Any DailyUsage argument selects the daily pruning path, selector 4; the argument is neither
	 * stored nor read.
	 */
	public MultiCallSupplier(DailyUsage unused) { this.selector = 4; }

	@Override
	public final Object invoke(Object arg) {
		switch (this.selector) {
			// Selectors 0 to 3 cast to String, JSONObject or DbConnection before forwarding; 2 and
			// 3 both take a DbConnection.
			case 0:
				return z20.a((String) arg);
			case 1:
				return TimeoutConfigurations.a((JSONObject) arg);
			case 2:
				return SavedMapDao_Impl.queryAll((DbConnection) arg);
			case 3:
				return SavedMapDao_Impl.queryAllSummaries((DbConnection) arg);
			case 4:
				// Drops set values lacking today's date, trims the others to today only and stores how many remain.
				EditablePreferences map = (EditablePreferences) arg;

				// Because this code stores the count as a Long, the Set check below does not take
				// the count entry for a dated set.
				PreferenceKey lastDaily = DailyUsage.DAILY_COUNT_KEY;

				// Entries are read through asMap, while removals go directly to the values map
				// after ensureEditable is called.
				Map snapshot = map.asMap();
				Map backing = map.values;
				long count = 0;

				// Only Set values are examined; entries of other types are left untouched.
				for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
					if (entry.getValue() instanceof Set) {
						PreferenceKey key = (PreferenceKey) entry.getKey();
						Set value = (Set) entry.getValue();
						// Today's string is recomputed for each entry from the current time.
						String dateString = DailyUsage.formatDay(System.currentTimeMillis());
						if (!value.contains(dateString)) {
							key.getClass();
							map.ensureEditable();
							backing.remove(key);
						} else {
							// A fresh one-element set holding only today's string replaces the
							// stored set, so a set holding yesterday's and today's strings keeps
							// only today's.
							Object[] elements = new Object[]{dateString};
							HashSet set = new HashSet(1);
							Object element = elements[0];
							Objects.requireNonNull(element);
							if (!set.add(element)) {
								gu.n(element, "duplicate element: ");
								return null;
							}

							map.set(key, Collections.unmodifiableSet(set));
							++count;
						}
					}
				}

				// With no matching set the count key is removed rather than stored as 0; three
				// matching sets store 3L.
				if (count == 0L) {
					lastDaily.getClass();
					map.ensureEditable();
					backing.remove(lastDaily);
				} else {
					map.set(lastDaily, Long.valueOf(count));
				}

				return null;
			// Selectors 5 to 28 forward to static helpers; some share a method name and differ
			// only by the cast, such as 9 and 10 calling ap1.a with jv0 or ke1.
			case 5:
				return a61.a((String) arg);
			case 6:
				return aa1.a((String) arg);
			case 7:
				return ai1.a(arg);
			case 8:
				return an1.a(arg);
			case 9:
				return ap1.a((jv0) arg);
			case 10:
				return ap1.a((ke1) arg);
			case 11:
				return ap1.b((jv0) arg);
			case 12:
				return ap1.b((ke1) arg);
			case 13:
				return ar1.a(arg);
			case 14:
				return ar1.b(arg);
			case 15:
				return ar1.c(arg);
			case 16:
				return ar1.d(arg);
			case 17:
				return ar1.e(arg);
			case 18:
				return b00.a((np2) arg);
			case 19:
				return b2_2.a((WeakReference) arg);
			case 20:
				return b2_2.b((WeakReference) arg);
			case 21:
				return b51.a((String) arg);
			case 22:
				return bc1.a((String) arg);
			case 23:
				return bk1.a((jv0) arg);
			case 24:
				return bk1.a((ke1) arg);
			case 25:
				return bk1.b((ke1) arg);
			case 26:
				return bk1.a((wo1) arg);
			case 27:
				return bk1.a((hq1) arg);
			case 28:
				return bk1.a(arg);
			// Any selector above 28 or below 0 reaches bm1.a.
			default:
				return bm1.a(arg);
		}
	}
}
