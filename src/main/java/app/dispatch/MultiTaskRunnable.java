package app.dispatch;

import analytics.EventCollector;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.ImageView;

import collections.FrozenList;
import collections.ItemList;
import collections.ListProvider;

import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.bg_2;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.ag0;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.media.cp;
import com.inmobi.media.d70;
import com.inmobi.media.ha0;
import com.inmobi.media.in0;
import com.inmobi.media.ka0;
import com.inmobi.media.lo;
import com.inmobi.media.m3_2;
import com.inmobi.media.n70;
import com.inmobi.media.pf0;
import com.inmobi.media.pm0;
import com.inmobi.media.r3_2;
import com.inmobi.media.u9;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import functions.NoArgFunction;
import functions.OneArgFunction;

import imageloading.ImageRequest;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import solratix.utils.AdsManager;
import solratix.utils.BooleanCallback;
import solratix.utils.InterstitialLoadCallback;

import media.LoadInfo;
import media.PeriodId;

import org.json.JSONObject;

import playback.PeriodTimeline;
import playback.PlayerHandle;

import player.PlayerImpl;
import player.PlayerMessenger;
import player.PlayerWrapper;

import yads.c06;
import yads.en0;
import yads.hc2;
import yads.jj3;
import yads.ju2;
import yads.n26;
import yads.n53;
import yads.nj3;
import yads.ok3;
import yads.or3;
import yads.qj3;
import yads.r26;
import yads.rj3;
import yads.sn;
import yads.ux2;
import yads.wa0;
import yads.x8_2;
import yads.xi3;

/**
 * Runs one of many unrelated three-argument tasks, picked by branch. The fields are untyped and
 * each case casts them itself, so arguments that do not match the branch fail only at run time.
 */
public final class MultiTaskRunnable implements Runnable {
	public final int branch;
	public final Object first;
	public final Object second;
	public final Object third;

	public MultiTaskRunnable(int i, Object obj, Object obj2, Object obj3) {
		this.branch = i;
		this.first = obj;
		this.second = obj2;
		this.third = obj3;
	}

	@Override
	public final void run() {
		switch (this.branch) {
			case 0:
				ag0.b((InMobiUnifiedIdInterface) this.first, (JSONObject) this.second, (Error) this.third);
				return;
			case 1:
				cp.a((d70) this.first, (cp) this.second, (String) this.third);
				return;
			case 2:
				ha0.a((ka0) this.first, (ImageView) this.second, (ImageRequest) this.third);
				return;
			case 3:
				lo.a((lo) this.first, (m3_2) this.second, (Context) this.third);
				return;
			case 4:
				pf0.a((r3_2) this.first, (pf0) this.second, (InMobiAdRequestStatus) this.third);
				return;
			case 5:
				pf0.a((pf0) this.first, (n70) this.second, (Map) this.third);
				return;
			case 6:
				pm0.a((AdConfig.WebAssetCacheConfig) this.first, (pm0) this.second, (Context) this.third);
				return;
			case 7:
				r3_2.a((r3_2) this.first, (d70) this.second, (String) this.third);
				return;
			case 8:
				r3_2.a((r3_2) this.first, (NoArgFunction) this.second, (OneArgFunction) this.third);
				return;
			case 9:
				u9.a((u9) this.first, (ViewGroup) this.second, (in0) this.third);
				return;
			case 10:
				O0.a((O0) this.first, (PluginErrorDetails) this.second, (String) this.third);
				return;
			case 11:
				io.appmetrica.analytics.impl.e0_2.a((io.appmetrica.analytics.impl.e0_2) this.first, (Context) this.second,
						(AppMetricaLibraryAdapterConfig) this.third);
				return;
			case 12:
				((io.appmetrica.analytics.impl.y1_2) this.first).b((Context) this.second, (AppMetricaConfig) this.third);
				return;
			case 13:
				Object obj = this.second;
				Object obj2 = this.third;
				// The interstitial is loaded only while the manager's paused flag is set;
				// otherwise nothing happens.
				if (((AdsManager) this.first).paused) {
					((AdsManager) this.first).loadInterstitial((Context) obj, (String) obj2);
					return;
				}
				return;
			case 14:
				Object obj3 = this.second;
				Object obj4 = this.third;
				((InterstitialLoadCallback) this.first).manager.loadInterstitial((Context) obj3, (String) obj4);
				return;
			case 15:
				File file = (File) this.first;
				Bitmap bitmap = (Bitmap) this.second;
				BooleanCallback callback = (BooleanCallback) this.third;
				try {
					FileOutputStream fos = new FileOutputStream(file);
					// Quality 100 is the top of JPEG's 0 to 100 scale, so the least compression is
					// applied.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.flush();
					fos.close();
				}
				catch (IOException e) {
					e.printStackTrace();
					callback.onResult(false);
					return;
				}
				// True is reported only after the stream has been flushed and closed without
				// error.
				callback.onResult(true);
				return;

			case 16:
				((c06) this.first).b((hc2) this.second, (en0) this.third);
				return;
			case 17:
				((jj3) this.first).a((ju2) this.second, (nj3) this.third);
				return;
			case 18:
				n53.b((n53) this.first, (String) this.second, (x8_2) this.third);
				return;
			case 19:
				ok3.a((ok3) this.first, (r26) this.second, (n26) this.third);
				return;
			case 20:
				or3.a((or3) this.first, (ux2) this.second, (wa0) this.third);
				return;
			case 21:
				((qj3) this.first).a((rj3) this.second, (xi3) this.third);
				return;
			case 22:
				((sn) this.first).b((hc2) this.second, (en0) this.third);
				return;
			case 23:
				PlayerWrapper holder = (PlayerWrapper) this.first;
				ListProvider source = (ListProvider) this.second;
				PeriodId periodId = (PeriodId) this.third;
				// Refreshes the queue tracker from the wrapper's list and the player's current
				// timeline.
				EventCollector collector = holder.collector;
				ItemList periods = source.items();
				bb tracker = collector.queueTracker;
				PlayerHandle md = collector.player;
				// These getClass calls act as null checks. They throw before any tracker field is
				// changed.
				md.getClass();
				tracker.getClass();
				tracker.d = FrozenList.copyOf(periods);
				// With an empty list, g and h keep their previous values. Otherwise g becomes the
				// first period and h the given id, which must not be null.
				if (!periods.isEmpty()) {
					tracker.g = (PeriodId) periods.get(0);
					periodId.getClass();
					tracker.h = periodId;
				}
				// f is computed only while unset, so an existing value survives this refresh.
				if (((PeriodId) tracker.f) == null) {
					tracker.f = bb.l(md, (FrozenList) tracker.d, (PeriodId) tracker.g, (PeriodTimeline) tracker.c);
				}
				// Runs last, once d, g, h and f hold their new values.
				tracker.v(((PlayerImpl) md).currentTimeline());
				return;
			default:
				((EventCollector) ((bg_2) ((PlayerMessenger) this.first).target).k).onLoadEvent((Integer) ((Pair) this.second).first, (PeriodId) ((Pair) this.second).second, (LoadInfo) this.third);
				return;
		}
	}
}
