/*
 * Adapts one object to many callback interfaces. Each instance pairs an integer kind with a
 * delegate, and most methods cast the delegate to the type they expect, so a method only works on
 * an instance built for the matching kind and otherwise throws ClassCastException. The secondary
 * constructors and defaultDelegate choose the delegate for each kind, for example an EnumMap of
 * consent sources for kind 7. The measurement methods chain together: checkForegroundSession and
 * onUpdateSession can both end in startSession, and all three share flags through the same storage
 * object. toString and q also branch on kind directly.
 */
package app.util

import android.app.ActivityManager
import android.content.ClipDescription
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import cc.t0_2
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nonagon.signalgeneration.zzap
import com.google.android.gms.common.api.internal.f0_2
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.s3
import com.google.android.gms.internal.ads.zzbmu
import com.google.android.gms.internal.ads.zzbnk
import com.google.android.gms.internal.ads.zzhdn
import com.google.android.gms.internal.ads.zzheh
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.internal.play_billing.z0_2
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.measurement.internal.zzgm
import com.google.android.gms.measurement.internal.zzgs
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzjk
import com.google.android.gms.measurement.internal.zzlj
import com.google.android.gms.measurement.internal.zzoc
import com.google.android.gms.measurement.internal.zzpg
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import h3.j_2
import ie.b0_2
import io.appmetrica.analytics.impl.cp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kf.l0_2
import kf.s0_2
import solratix.activities.HelpActivity
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import app.view.n1_2
import app.view.q_2
import app.util.h_2
import q0.p_2
import r1.n_2
import app.holder.v_2
import studios.applab.mapanddraw.R
import w0.m0_2
import w0.o0_2
import w0.u0
import w0.v0_2
import w4.m_2
import z5.r_2
import z5.w_2
import z5.y_2

/**
 * kind selects the role and delegate holds the collaborator; because delegate is a mutable Any?,
 * its type for a role is only checked at the cast inside the method that uses it.
 */
class TypedDelegate(@JvmField val kind: Int, @JvmField var delegate: Any?) :
    j_2,
    CustomEventInterstitialListener,
    zzbmu,
    p0.h_2,
    zzhdn,
    zzr,
    zzgm,
    v_2,
    p_2,
    q6.a_2,
    m_2,
    q_2,
    r_2,
    z5.a_2,
    t5.c_2 {

    /**
     * Takes the delegate from defaultDelegate, so kind 16 starts with null and any kind not listed
     * there starts with a new n_2.
     */
    constructor(kind: Int) : this(kind, defaultDelegate(kind))

    override fun a(view: View) {
        val viewPager = view as androidx.viewpager2.widget.b_2
        val delegate = this.delegate as k.e_2
        // The target is one past the current item, e.g. item 2 gives 3; the move only happens when
        // the delegate's f has t set, and true is passed through to e.
        val page = viewPager.currentItem + 1
        val f = delegate.f as androidx.viewpager2.widget.b_2
        if (f.t) {
            f.e(page, true)
        }
    }

    /**
     * Forwards all five arguments unchanged, nulls included, to the zzpg delegate's B.
     */
    override fun b(message: String?, priority: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (delegate as zzpg).B(message, priority, error, body, headers)
    }

    override fun c(): Any {
        // Builds a new v5.h_2 from the holder's e and f on every call; either cast throws if those
        // fields hold other types.
        val holder = delegate as f0_2
        return v5.h_2(holder.e as t0_2, holder.f as z0_2)
    }

    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface {
        // Wraps the raw provider result in the boundary interface through b0_2.d; getProfileStore
        // and getStatics follow the same pattern on the same factory delegate.
        return b0_2.d(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    override fun d(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun e(assetManager: AssetManager, path: String): com.bumptech.glide.load.data.d_2 {
        // Ignores the delegate, so this works for every kind; the trailing 0 goes to the j_2
        // constructor unchanged.
        return com.bumptech.glide.load.data.j_2(assetManager, path, 0)
    }

    override fun f(velocity: Float): Boolean {
        // Zero velocity returns false without touching the view; otherwise m() first stops any
        // running animation, and the velocity is truncated toward zero, e.g. 120.7f becomes 120.
        if (velocity == 0.0f) {
            return false
        }
        m()
        (this.delegate as NestedScrollView).k(velocity.toInt())
        return true
    }

    /**
     * Chooses one of the monitor's loggers from level and the two flags, then calls the overload
     * that matches the number of arguments.
     */
    override fun g(level: Int, message: String?, args: List<*>, preferFirst: Boolean, preferLast: Boolean) {
        val source = delegate as zzht
        // Level 1 uses o, 4 uses p, and any unlisted level such as 0, 3 or 6 uses n; levels 2 and
        // 5 split three ways with preferFirst checked before preferLast, e.g. level 5 with both
        // flags true picks l.
        val logger: zzgs = when (level) {
            1 -> {
                val monitor = (source.c as zzic).h
                // Every branch calls zzic.m on the monitor before reading a field from it.
                zzic.m(monitor)
                monitor.o
            }
            2 -> {
                when {
                    preferFirst -> {
                        val monitor = (source.c as zzic).h
                        zzic.m(monitor)
                        monitor.i
                    }
                    !preferLast -> {
                        val monitor = (source.c as zzic).h
                        zzic.m(monitor)
                        monitor.j
                    }
                    else -> {
                        val monitor = (source.c as zzic).h
                        zzic.m(monitor)
                        monitor.h
                    }
                }
            }
            4 -> {
                val monitor = (source.c as zzic).h
                zzic.m(monitor)
                monitor.p
            }
            5 -> {
                when {
                    preferFirst -> {
                        val monitor = (source.c as zzic).h
                        zzic.m(monitor)
                        monitor.l
                    }
                    !preferLast -> {
                        val monitor = (source.c as zzic).h
                        zzic.m(monitor)
                        monitor.m
                    }
                    else -> {
                        val monitor = (source.c as zzic).h
                        zzic.m(monitor)
                        monitor.k
                    }
                }
            }
            else -> {
                val monitor = (source.c as zzic).h
                zzic.m(monitor)
                monitor.n
            }
        }

        // One argument goes to b, two to c and three to d; zero or more than three arguments all
        // reach a, which gets only the message, so any arguments are dropped.
        val size = args.size
        if (size == 1) {
            logger.b(args[0], message)
        } else if (size != 2) {
            if (size != 3) {
                logger.a(message)
            } else {
                logger.d(message, args[0], args[1], args[2])
            }
        } else {
            logger.c(args[0], args[1], message)
        }
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        return b0_2.d(
            ProfileStoreBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).profileStore
        ) as ProfileStoreBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return b0_2.d(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun i(view: View, windowInsets: n1_2): n1_2 {
        // The mask 519 is passed unchanged to f; the result's b becomes the toolbar's top padding
        // and its d the view's bottom padding, and the other sides keep their current values.
        val systemBarInsets = windowInsets.a.f(519)
        // The delegate must be a HelpActivity whose layout holds R.id.toolbar; a null result fails
        // the non-null Toolbar assignment.
        val toolbar: Toolbar = (this.delegate as HelpActivity).findViewById(R.id.toolbar)
        toolbar.setPadding(toolbar.paddingLeft, systemBarInsets.b, toolbar.paddingRight, toolbar.paddingBottom)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBarInsets.d)
        return windowInsets
    }

    /**
     * Turns one buffer of boxed WebVTT cues into a single cue list and hands it to consumer
     * exactly once per call, even when the list is empty.
     */
    override fun j(data: ByteArray, offset: Int, length: Int, outputOptions: h3.i?, consumer: r1.d_2) {
        val parsableByteArray = delegate as n_2
        // The end passed in is offset + length, e.g. offset 4 and length 20 give 24, and reading
        // starts at offset.
        parsableByteArray.D(offset + length, data)
        parsableByteArray.F(offset)
        val cues = ArrayList<q1.b_2>()
        while (parsableByteArray.a() > 0) {
            // The check requires 8 bytes to remain before the size and type of each top-level box
            // are read.
            r1.b_2.c("Incomplete Mp4Webvtt Top Level box header found.", parsableByteArray.a() >= 8)
            var remainingCaptionSize = parsableByteArray.g()
            // 'vttc' box
            if (parsableByteArray.g() == 1987343459) {
                // The box size counts the 8 header bytes already read, so they are taken off
                // before the child boxes are walked; a 60-byte box leaves 52.
                remainingCaptionSize -= 8
                var cueText: CharSequence? = null
                var cueBuilder: q1.a_2? = null
                while (remainingCaptionSize > 0) {
                    r1.b_2.c("Incomplete vtt cue box header found.", remainingCaptionSize >= 8)
                    val cueContentBoxSize = parsableByteArray.g()
                    val cueContentBoxType = parsableByteArray.g()
                    remainingCaptionSize -= 8
                    // A child's payload is its size minus its 8-byte header, decoded as a string
                    // from the current position with the wb.e_2.c charset and then skipped; a
                    // child of size 20 yields 12 bytes.
                    val cueContentBoxDataSize = cueContentBoxSize - 8
                    val string = String(parsableByteArray.a, parsableByteArray.b, cueContentBoxDataSize, wb.e_2.c)
                    parsableByteArray.G(cueContentBoxDataSize)
                    remainingCaptionSize -= cueContentBoxDataSize
                    // 'sttg' holds the cue settings, 'payl' the cue text
                    if (cueContentBoxType == 1937011815) {
                        val vttCueBuilder = s3()
                        h_2.e(string, vttCueBuilder)
                        cueBuilder = vttCueBuilder.a()
                    } else if (cueContentBoxType == 1885436268) {
                        cueText = h_2.f(null, string.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue box without a payload still gives a cue, with empty text.
                if (cueText == null) {
                    cueText = ""
                }
                // With settings, the text is set on the built settings object before a is called;
                // without them, a new s3 holding only the text is built.
                val cue: q1.b_2 = if (cueBuilder != null) {
                    cueBuilder.a = cueText
                    cueBuilder.a()
                } else {
                    val vttCueBuilder = s3()
                    vttCueBuilder.c = cueText
                    vttCueBuilder.a().a()
                }
                cues.add(cue)
            } else {
                // Any other top-level box is skipped by its size minus the 8 header bytes already
                // read.
                parsableByteArray.G(remainingCaptionSize - 8)
            }
        }
        consumer.accept(h3.a_2(cues, -9223372036854775807L, -9223372036854775807L))
    }

    override fun k(): Float {
        // Negated, so callers get the opposite sign of the view's vertical scroll factor.
        return -(delegate as NestedScrollView).verticalScrollFactorCompat
    }

    /**
     * Copies the stream into the file in 65536-byte chunks taken from the pool and returns true
     * only when every write and the first close succeed; options is unused.
     */
    override fun l(data: Any?, file: File, options: t5.i): Boolean {
        val inputStream = data as InputStream
        val byteArrayPool = delegate as w5.f_2
        val buffer = byteArrayPool.c(65536, ByteArray::class.java) as ByteArray
        var success = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                // Only -1 ends the loop; a short read writes just the bytes that were read.
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            outputStream.close()
            success = true
        } catch (e: IOException) {
            // A failure is logged only when the tag allows debug level; either way the caller only
            // sees false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // After a successful copy this second close repeats the first; after a failure midway
            // it releases the file. Errors here are ignored.
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer returns to the pool on every path, so nothing may keep a reference to it
            // afterwards.
            byteArrayPool.g(buffer)
        }
        return success
    }

    override fun m() {
        (delegate as NestedScrollView).f.abortAnimation()
    }

    fun getCurrentState(): u0 {
        return (delegate as s0_2).h() as u0
    }

    /**
     * Retries a compare-and-set on the delegate until g accepts a replacement for the value it
     * read.
     */
    fun updateState(newState: u0) {
        val state = delegate as s0_2
        var oldState: u0
        do {
            val oldType = state.h()

            oldState = oldType as u0
            // o0_2 states and v0_2.b are always replaced by newState.
            if (oldState is o0_2 || oldState == v0_2.b) {
                oldState = newState
            } else if (oldState is w0.d_2) {
                // keep the current state unless the new one ranks higher
                if (newState.a <= oldState.a) {
                    // continue in a do-while jumps to the condition, so g gets the value just read
                    // as both old and new, which leaves the state unchanged; m0_2 states take the
                    // same path.
                    continue
                }
                oldState = newState
            } else if (oldState !is m0_2) {
                // Any other state type ends the method through tg.g_2.h() without writing.
                tg.g_2.h()
                return
            } else {
                continue
            }
        } while (!state.g(oldType, oldState))
    }

    /**
     * Starts a session when storage's t accepts the current time and the process importance equals
     * 100, the case the log line reports as foreground.
     */
    fun checkForegroundSession() {
        val sessionTracker = delegate as zzoc
        sessionTracker.i()
        val measurement = sessionTracker.c as zzic
        zzic.k(measurement.g)
        if (measurement.g.t(System.currentTimeMillis())) {
            zzic.k(measurement.g)
            // n is set to true before the importance check, so it stays true when no session
            // starts here; startSession clears it.
            measurement.g.n.b(true)
            val processInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(processInfo)
            if (processInfo.importance == 100) {
                zzic.m(measurement.h)
                measurement.h.p.a("Detected application was in foreground")
                val currentTimeMillis = System.currentTimeMillis()
                // Elapsed realtime is only passed on when the zzfy.e1 flag is on; otherwise 0 is
                // sent.
                val elapsedRealtime = if (measurement.f.v(null, zzfy.e1)) SystemClock.elapsedRealtime() else 0L
                startSession(currentTimeMillis, elapsedRealtime)
            }
        }
    }

    override fun q(multiFactory: w_2): z5.q_2 {
        // Kind 24 expects an AssetManager delegate and also hands over this; every other kind
        // expects a y_2, as the kind-25 default provides. multiFactory is unused.
        return when (kind) {
            24 -> z5.b_2(0, delegate as AssetManager, this)
            else -> z5.c_2(1, delegate as y_2)
        }
    }

    fun setImageScaleType(scaleType: ImageView.ScaleType?) {
        // Returns early when the ad view has no d, and does nothing for a null scaleType; a
        // RemoteException is logged, not thrown.
        val adViewDelegate: zzbnk = (this.delegate as NativeAdView).d ?: return
        try {
            if (scaleType != null) {
                adViewDelegate.l1(ObjectWrapper(scaleType))
            }
        } catch (e: RemoteException) {
            zzo.d("Unable to call setMediaViewImageScaleType on delegate", e)
        }
    }

    fun isLoggingEnabled(): Boolean {
        val measurement = delegate as zzic
        zzic.m(measurement.h)
        // Uses the tag from the monitor's u() and checks debug level 3.
        return Log.isLoggable(measurement.h.u(), 3)
    }

    override fun toString(): String {
        return when (kind) {
            // "1" followed by one character per consent type
            7 -> {
                val sb = StringBuilder("1")
                // Iterates all zzjk values in declaration order, not just the map's keys, so
                // absent entries still add UNSET's c and positions stay fixed.
                for (consentType in zzjk.values()) {
                    var consentSource = (delegate as EnumMap<*, *>)[consentType] as sa.f_2?
                    if (consentSource == null) {
                        consentSource = sa.f_2.UNSET
                    }
                    sb.append(consentSource.c)
                }
                sb.toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Stores time in storage's r and starts a session if n is set; when t accepts the time, n is
     * set first and n() is called on measurement.r().
     */
    fun onUpdateSession(time: Long, elapsedRealtime: Long) {
        val sessionTracker = delegate as zzoc
        sessionTracker.i()
        sessionTracker.m()
        val measurement = sessionTracker.c as zzic
        val storage = measurement.g
        zzic.k(storage)
        if (storage.t(time)) {
            zzic.k(storage)
            storage.n.b(true)
            measurement.r().n()
        }
        zzic.k(storage)
        storage.r.b(time)
        // n may still be true from an earlier check whose session never started, so a session can
        // start here even when t rejects this time.
        if (storage.n.a()) {
            startSession(time, elapsedRealtime)
        }
    }

    fun setConsentFromCode(consentType: zzjk, code: Int) {
        // Both -20 and 0 map to API, and any unlisted code, e.g. 10, stores UNSET instead of
        // keeping the old entry.
        val consentSource: sa.f_2 = when (code) {
            -30 -> sa.f_2.TCF
            -20 -> sa.f_2.API
            -10 -> sa.f_2.MANIFEST
            0 -> sa.f_2.API
            30 -> sa.f_2.INITIALIZATION
            else -> sa.f_2.UNSET
        }
        (delegate as EnumMap<zzjk, sa.f_2>)[consentType] = consentSource
    }

    override fun zza_5(): ListenableFuture<*> {
        val mobileAdsSettingManager = (delegate as zzap)
        try {
            // Asks x6 for a BANNER result with an empty Bundle; a NullPointerException is returned
            // through zzheh.b instead of being thrown.
            return mobileAdsSettingManager.x6(mobileAdsSettingManager.e, null, "BANNER", null, null, Bundle()).a()
        } catch (e: NullPointerException) {
            return zzheh.b(e)
        }
    }

    fun startSession(time: Long, elapsedRealtime: Long) {
        val sessionTracker = delegate as zzoc
        sessionTracker.i()
        val measurement = sessionTracker.c as zzic
        // Does nothing unless measurement.f() is true.
        if (measurement.f()) {
            val storage = measurement.g
            zzic.k(storage)
            storage.r.b(time)
            val startRealtime = SystemClock.elapsedRealtime()
            zzic.m(measurement.h)
            measurement.h.p.b(startRealtime, "Session started, time")
            // The session id is the time in whole seconds, e.g. 12345678 ms gives 12345.
            val sessionId = time / 1000L
            val logger: zzlj = measurement.o
            zzic.l(logger)
            logger.v("auto", sessionId, time, "_sid")
            zzic.k(storage)
            storage.s.b(sessionId)
            // Clearing n after storing the id means later calls to onUpdateSession only start a
            // new session once t sets n again.
            storage.n.b(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)

            zzic.l(logger)
            logger.s(time, elapsedRealtime, bundle, "auto", "_s")
            val referrer = storage.x.a()
            // The extra _ssr event is logged only for a non-empty stored referrer; null and empty
            // both skip it.
            if (!TextUtils.isEmpty(referrer)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", referrer)
                zzic.l(logger)
                logger.s(time, elapsedRealtime, bundle2, "auto", "_ssr")
            }
        }
    }

    fun setConsentStatus(consentType: zzjk, consentSource: sa.f_2) {
        (delegate as EnumMap<zzjk, sa.f_2>)[consentType] = consentSource
    }

    /**
     * The middle argument is discarded.
     */
    constructor(kind: Int, ignored: Any?, delegate: Any?) : this(kind, delegate)

    /**
     * Copies the entries into a new EnumMap, so later changes to the caller's map do not reach
     * this instance.
     */
    constructor(map: EnumMap<zzjk, sa.f_2>) : this(
        7,
        EnumMap<zzjk, sa.f_2>(zzjk::class.java).apply { putAll(map) }
    )

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        3,
        if (Build.VERSION.SDK_INT >= 25) {
            r0.e_2(contentUri, description, linkUri)
        } else {
            z0_2(15, contentUri, description, linkUri)
        }
    )

    constructor(behavior: SideSheetBehavior<*>) : this(1, behavior) {
        // cp receives this after delegate is assigned; the BottomSheetBehavior constructor does
        // the same with v0.f_2.
        cp(8, this)
    }

    constructor(behavior: BottomSheetBehavior<*>) : this(21, behavior) {
        v0.f_2(6, this)
    }

    companion object {
        private fun defaultDelegate(kind: Int): Any? {
            // Kinds 7, 14, 15, 16, 18 and 25 get dedicated defaults; every other kind, including
            // 24, falls back to a new n_2.
            return when (kind) {
                7 -> EnumMap<zzjk, sa.f_2>(zzjk::class.java)
                14 -> AtomicInteger(0)
                15 -> l0_2.c(v0_2.b)
                16 -> null
                18 -> ConcurrentHashMap<Any, Any>(16)
                25 -> y_2(7)
                else -> n_2()
            }
        }
    }
}
