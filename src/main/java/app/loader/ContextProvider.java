/*
 * Holds a Context and picks its behaviour in each interface method by the int variant fixed at
 * construction. As a LoaderFactory and ResourceOpener it builds resource loaders and opens and
 * closes raw resources, either as AssetFileDescriptor for variant 7 or as InputStream. zza_4
 * returns a context-derived object or, for variant 3, runs a one-time process-wide setup of
 * display, screen and lifecycle tracking. buildComponents wires a component Graph from the
 * context, and get returns the ConnectivityManager. The no-argument constructor leaves context
 * null, so it must be assigned before any method that reads it.
 */
package app.loader;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.gh;
import com.google.android.gms.internal.ads.i5_2;
import com.google.android.gms.internal.ads.lf_2;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.w4_2;
import com.google.android.gms.internal.ads.zzabi;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzdex;
import com.google.android.gms.internal.ads.zzdjz;
import com.google.android.gms.internal.ads.zzfwd;
import com.google.android.gms.internal.ads.zzfwf;
import com.google.android.gms.internal.ads.zzfxn;
import com.google.android.gms.internal.ads.zzfxp;
import com.google.android.gms.internal.ads.zzfxq;
import com.google.android.gms.internal.ads.zzfxt;
import com.google.android.gms.internal.ads.zzfxw;
import com.google.android.gms.internal.ads.zzfxz;
import com.google.android.gms.internal.ads.zzfyb;
import com.google.android.gms.internal.ads.zzfyq;
import com.google.android.gms.internal.ads.zzfyt;
import com.google.android.gms.internal.ads.zzgwr;
import com.google.android.gms.internal.ads.zzka;
import com.google.android.gms.internal.play_billing.z0_2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core2.PurchaseManager;

import solratix.utils.PreferenceStore;

import app.holder.HolderFactory;
import app.holder.MultiTypeHolder;

import assemble.Assembler;

import component.Bindings;
import component.Graph;

import errors.Errors;

import factory.ContextFactory;

import inject.Provider;

import model.DrawingState;
import model.Loader;
import model.LoaderFactory;
import model.ResourceLoader;
import model.ResourceOpener;

import request.RequestFactory;

import scope.Memo;

import supply.Supplier;

import sync.SyncBinding;

import tasks.ContextBinding;

import wiring.Binder;

public final class ContextProvider implements LoaderFactory, zzgwr, zzdjz, lf_2, Supplier, ResourceOpener {

    /**
     * Public and mutable; the no-argument constructor depends on it being assigned afterwards.
     */
    public Context context;
    /**
     * Selects the branch taken in zza_4, build, getDataClass, openResource and closeResource; the
     * no-argument constructor's 6 falls to each default branch.
     */
    public final int variant;

    public ContextProvider() {
        this.variant = 6;
    }

    public ContextProvider(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public Object zza_4() {
        // Only variants 1 and 3 have their own branches; every other value, including 6, creates a
        // zzabi for the context.
        switch (this.variant) {
            case 1:
                return zzcj.a(this.context);
            case 3: {
                zzfwf initState = zzfwd.a;
                // The flag is checked again after fetching the application context and is set
                // before any setup runs, so a repeated call returns without redoing the
                // registrations.
                if (initState.a) {
                    return Boolean.TRUE;
                }
                Context appContext = this.context.getApplicationContext();
                // A null application context is reported and yields null with the flag still
                // unset, so a later call can try again.
                if (appContext == null) {
                    Errors.report("Application Context cannot be null");
                    return null;
                }
                if (initState.a) {
                    return initState.a;
                }
                initState.a = true;
                zzfxz tracker = zzfxz.a();
                tracker.getClass();
                tracker.b = new zzfxn(new Handler(), appContext, tracker);
                zzfxq lifecycleCallbacks = zzfxq.f;
                boolean isApplication = appContext instanceof Application;
                // Activity lifecycle callbacks can only be registered on an Application, so other
                // contexts skip this step.
                if (isApplication) {
                    ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
                // Prefers appContext's own application context and falls back to appContext itself
                // when that is null.
                if ((zzfyq.a = appContext.getApplicationContext()) == null) {
                    zzfyq.a = appContext;
                }
                zzfyq.b = null;
                ExecutorService executor = zzfyt.a;
                zzfyt.f = appContext.getResources().getDisplayMetrics().density;
                zzfyt.b = (WindowManager) appContext.getSystemService("window");
                zzfyt.c = null;
                zzfyt.a.submit(new w4_2(7));
                DisplayManager displayManager = (DisplayManager) appContext.getSystemService("display");
                if (displayManager != null) {
                    // Any listener from an earlier setup is unregistered first so only one display
                    // listener stays registered.
                    ni oldListener = zzfyt.d;
                    if (oldListener != null) {
                        displayManager.unregisterDisplayListener(oldListener);
                        zzfyt.d = null;
                    }
                    ni listener = new ni();
                    zzfyt.d = listener;
                    displayManager.registerDisplayListener(listener, null);
                }
                IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                appContext.registerReceiver(new oi(0), intentFilter);
                zzfxw.b.a = appContext.getApplicationContext();
                zzfxp sessionState = zzfxp.e;
                // Guarded by its own flag, so the session callbacks are registered and their state
                // copied only once.
                if (!sessionState.b) {
                    zzfxt sessionCallbacks = sessionState.c;
                    if (isApplication) {
                        ((Application) appContext).registerActivityLifecycleCallbacks(sessionCallbacks);
                    }
                    sessionCallbacks.e = sessionState;
                    sessionCallbacks.c = true;
                    sessionCallbacks.d = sessionCallbacks.a();
                    sessionState.d = sessionCallbacks.d;
                    sessionState.b = true;
                }
                zzfyb.d.a = new WeakReference<>(appContext);
                IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                screenFilter.addAction("android.intent.action.SCREEN_ON");
                // A single receiver handles both screen-off and screen-on broadcasts.
                appContext.registerReceiver(new i5_2(), screenFilter);
                // This last step runs on a new single-thread executor, so the method can return
                // before it finishes.
                Executors.newSingleThreadExecutor().execute(new gh(7, appContext));
                return initState.a;
            }
            default: {
                int unused = zzka.A;
                return new zzabi(this.context);
            }
        }
    }

    @Override
    public Object get() {
        // Looks up the platform ConnectivityManager from the stored context on each call.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    @Override
    public Loader build(DrawingState drawingState) {
        // Variant 0 builds a ContextLoader, variants 7 and 8 use this object as the
        // ResourceOpener, and all others wrap a loader from Integer to InputStream taken from
        // drawingState.
        switch (this.variant) {
            case 0:
                return new ContextLoader(this.context, 1);
            case 7:
                return new ResourceLoader(this.context, this);
            case 8:
                return new ResourceLoader(this.context, this);
            default:
                return new ResourceLoader(this.context, drawingState.loaderFor(Integer.class, InputStream.class));
        }
    }

    @Override
    public void a_5(Object obj) {
        zzdex target = (zzdex) obj;
        target.b(this.context);
    }

    @Override
    public Class getDataClass() {
        // Must agree with openResource: variant 7 yields AssetFileDescriptor, every other variant,
        // including 8, InputStream.
        switch (this.variant) {
            case 7:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    /**
     * Throws IllegalStateException while context is unset; otherwise one sw context source feeds
     * every node. The base, store and holder providers are stored on the graph and read back, so
     * they must be assigned before Binder, Assembler, PurchaseManager and SyncBinding are built.
     * holderProvider fills several constructor slots of each, and the root provider combines the
     * assembler, purchase manager and sync binding.
     */
    public Graph buildComponents() {
        Context appContext = this.context;
        if (appContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        Graph graph = new Graph();
        graph.baseProvider = Memo.of(Bindings.DEFAULT);
        sw contextSource = new sw(appContext);
        graph.contextSource = contextSource;
        HolderFactory holderFactory = new HolderFactory(9, contextSource);
        graph.storeProvider = Memo.of(new PreferenceStore(contextSource, holderFactory, false, 26));
        sw contextSource2 = graph.contextSource;
        graph.contextFactory = new ContextFactory(7, contextSource2);
        Provider bindingProvider = Memo.of(new ContextBinding(8, contextSource2));
        ContextFactory contextFactory = graph.contextFactory;
        Provider holderProvider = Memo.of(new MultiTypeHolder(contextFactory, bindingProvider, false, 12));
        graph.holderProvider = holderProvider;
        RequestFactory requestFactory = new RequestFactory(2);
        sw contextSource3 = graph.contextSource;
        Binder binder = new Binder(1, contextSource3, holderProvider, requestFactory);
        Provider baseProvider = graph.baseProvider;
        Provider storeProvider = graph.storeProvider;
        Assembler assembler = new Assembler(baseProvider, storeProvider, binder, holderProvider, holderProvider);
        PurchaseManager purchaseManager = new PurchaseManager(contextSource3, storeProvider, holderProvider, binder, baseProvider, holderProvider, holderProvider);
        SyncBinding syncBinding = new SyncBinding(baseProvider, holderProvider, binder, holderProvider, 2);
        graph.rootProvider = Memo.of(new z0_2(27, assembler, purchaseManager, syncBinding));
        return graph;
    }

    @Override
    public Object openResource(int resourceId, Resources.Theme theme, Resources resources) {
        // Variant 7 returns an AssetFileDescriptor and all others an InputStream, matching
        // getDataClass.
        switch (this.variant) {
            case 7:
                return resources.openRawResourceFd(resourceId);
            default:
                return resources.openRawResource(resourceId);
        }
    }

    @Override
    public void closeResource(Object obj) throws IOException {
        // Uses the same variant rule, so obj must be what openResource returned for this variant
        // or the cast fails.
        switch (this.variant) {
            case 7:
                ((AssetFileDescriptor) obj).close();
                break;
            default:
                ((InputStream) obj).close();
                break;
        }
    }
}
