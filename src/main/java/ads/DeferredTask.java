package ads;

import actions.DeleteMapAction;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.vv;
import com.google.android.gms.internal.ads.z7;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzbcr;
import com.google.android.gms.internal.ads.zzbkq;
import com.google.android.gms.internal.ads.zzchv;
import com.google.android.gms.internal.ads.zzcif;
import com.google.android.gms.internal.ads.zzcjj;
import com.google.android.gms.internal.ads.zzdn;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzeav;
import com.google.android.gms.internal.ads.zzeaw;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzgae;
import com.google.android.gms.internal.ads.zzgvz;
import com.google.android.gms.internal.ads.zzni;
import com.google.android.gms.internal.ads.zzsc;

import compat.Preconditions;

import events.QueuedEvent;

import init.InitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import solratix.utils.AnalyticsHelper;

import landedex.SavedMapAdapter;

import widgets.ScrollingRecyclerView;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final int arg;
    public final Object target;
    public DeferredTask(int arg, int kind, Object target) { this.kind = kind; this.arg = arg; this.target = target; }

    public DeferredTask(List list, int arg, Throwable throwable) {
        kind = 1;
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        target = new ArrayList<>(list);
        this.arg = arg;
    }

    public DeferredTask(bw player, int arg, boolean flag) { kind = 9; target = player; this.arg = arg; }

    public DeferredTask(int arg, ScrollingRecyclerView view) { kind = 12; this.arg = arg; target = view; }

    @Override public final void run() {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                LandeDexFragment fragment = (LandeDexFragment) ((DeleteMapAction) target).fragment;
                fragment.isDeleting = false;
                if (fragment.q() && fragment.J != null) {
                    SavedMapAdapter adapter = fragment.landeDexAdapter;
                    int position = arg;
                    adapter.maps.remove(position);
                    adapter.notifyItemRemoved(position);
                    fragment.emptyView.setVisibility(!fragment.landeDexAdapter.maps.isEmpty() ? 8 : index);
                    AnalyticsHelper.getInstance(fragment.Q()).logEventWithParam("saved_map_deleted", "source", "saved_maps_fragment");
                }
                break;
            case 1:
                // arg 1 means initialization succeeded, anything else a failure
                ArrayList callbacks = (ArrayList) target;
                int size = callbacks.size();
                if (arg != 1) {
                    while (index < size) {
                        ((InitCallback) callbacks.get(index)).onFailed();
                        index++;
                    }
                } else {
                    while (index < size) {
                        ((InitCallback) callbacks.get(index)).onInitialized();
                        index++;
                    }
                }
                break;
            case 2:
                ((zabq) target).g(arg);
                break;
            case 3:
                // Retries fetching the info with growing delay, at most four attempts
                int delay = arg;
                zzbcr request = (zzbcr) target;
                if (delay > 0) {
                    try {
                        Thread.sleep(delay * 1000);
                    } catch (InterruptedException ignored) {
                    }
                }
                zzazk info;
                try {
                    Context context = request.a;
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    info = zzgae.a(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable throwable) {
                    info = null;
                }
                zzbcr request2 = (zzbcr) target;
                request2.h = info;
                int attempt = arg;
                if (attempt < 4 && (info == null || !info.F0() || info.G0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !info.K0() || !info.L0().F() || info.L0().G() == -2)) {
                    int nextAttempt = attempt + 1;
                    if (request2.l) {
                        Future future = request2.b.submit(new DeferredTask(nextAttempt, 3, request2));
                        if (nextAttempt == 0) {
                            request2.i = future;
                        }
                    }
                }
                break;
            case 4:
                zzbkq holder = (zzbkq) target;
                int count = arg;
                zzeaw eventLogger = holder.e;
                if (eventLogger != null) {
                    zzeav event = eventLogger.a();
                    event.b("action", "cct_nav");
                    event.b("cct_navs", String.valueOf(count));
                    event.c();
                }
                break;
            case 5:
                m8_2 holder2 = (m8_2) target;
                int focus = arg;
                ((z7) holder2.c).onAudioFocusChange(focus);
                break;
            case 6:
                zzchv holder3 = (zzchv) target;
                int visibility = arg;
                zzcif listener = holder3.s;
                if (listener != null) {
                    listener.onWindowVisibilityChanged(visibility);
                }
                break;
            case 7:
                zzcjj holder4 = (zzcjj) target;
                int visibility2 = arg;
                zzcif listener2 = holder4.i;
                if (listener2 != null) {
                    listener2.onWindowVisibilityChanged(visibility2);
                }
                break;
            case 8:
                ((bl) target).b(arg + 1);
                break;
            case 9:
                bw holder5 = (bw) target;
                int slot = arg;
                ((zzni) holder5.c[slot].e).getClass();
                holder5.x.n();
                break;
            case 10:
                zzsc holder6 = (zzsc) target;
                int value = arg;
                holder6.getClass();
                String tag = zzfq.a;
                nv source = holder6.b;
                lv callback = new lv(value);
                zzdn dispatch = source.c.z;
                zzea looperHandler = dispatch.b;
                zzgvz.f(Looper.myLooper() == looperHandler.zza());
                dispatch.f++;
                QueuedEvent task = new QueuedEvent(12, dispatch, callback);
                zzea handler = dispatch.a;
                if (handler.zza().getThread().isAlive()) {
                    handler.p(task);
                }
                Integer initial = (Integer) dispatch.d;
                Integer current = value;
                Object oldValue = dispatch.d;
                dispatch.d = current;
                if (!oldValue.equals(current)) {
                    ov manager = dispatch.c;
                    manager.getClass();
                    Integer previousValue = (Integer) oldValue;
                    vv session = manager.a;
                    session.o();
                    session.l.i.a(40, value, 0).a();
                    ss event = new ss(value);
                    zzeg queue = session.m;
                    queue.c(21, event);
                    queue.d();
                }
                break;
            case 11:
                ((androidx.work.impl.foreground.SystemForegroundService) target).g.cancel(arg);
                break;
            default:
                ((androidx.recyclerview.widget.RecyclerView) target).smoothScrollToPosition(arg);
                break;
        }
    }
}
