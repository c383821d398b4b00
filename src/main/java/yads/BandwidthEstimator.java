package yads;

import android.content.Context;
import android.os.SystemClock;

import java.util.Map;

import app.support.NetworkTypeCallback;

/**
 * Keeps a bitrate estimate for the current network type and resets sampling when the type changes.
 * The constructor copies a type-to-bitrate map, picks the starting estimate for the current type
 * from a shared network type monitor, and registers a callback so later changes reach
 * onNetworkTypeChanged. That method swaps in the new type's estimate, reports the open sample and
 * estimate through the event dispatcher, and clears the sample counters and percentile window so
 * later measurements start fresh. Static tables hold five candidate values per connection kind.
 */
public final class BandwidthEstimator implements BandwidthSource, TransferObserver {
    public static final ValueList ETHERNET_BITRATE_ESTIMATES;
    public static final ValueList FOUR_G_BITRATE_ESTIMATES;
    public static final ValueList OTHER_BITRATE_ESTIMATES;
    public static final ValueList THREE_G_BITRATE_ESTIMATES;
    public static final ValueList TWO_G_BITRATE_ESTIMATES;
    public static final ValueList WIFI_BITRATE_ESTIMATES;
    public static BandwidthEstimator instance;
    public final ValueMap bitrateEstimates;
    public final Clock clock;
    public long currentBitrateEstimate;
    public final BandwidthEventDispatcher eventDispatcher;
    /**
     * Remembers the last estimate dispatched, so an unchanged estimate with no new sample data is
     * not reported again.
     */
    public long lastReportedBitrate;
    public int networkType;
    /**
     * When false, only a change away from type 0 is applied; once a known type is recorded, later
     * changes are ignored.
     */
    public final boolean resetOnNetworkTypeChange;
    public long sampleBytesTransferred;
    public long sampleBytesTransferredTotal;
    public long sampleElapsedMs;
    public long sampleStartTimeMs;
    public final PercentileWindow slidingPercentile;
    /**
     * A positive count means a sample is open, which decides whether elapsed time is reported on a
     * type change.
     */
    public int streamCount;

    public BandwidthEstimator(Context aContext, Map aMap, int aMaxWeight, Clock aClock, boolean aResetOnNetworkTypeChange) {
        this.bitrateEstimates = ValueMap.copyOf(aMap);
        this.eventDispatcher = new BandwidthEventDispatcher();
        this.slidingPercentile = new PercentileWindow(aMaxWeight);
        this.clock = aClock;
        this.resetOnNetworkTypeChange = aResetOnNetworkTypeChange;
        if (aContext != null) {
            NetworkTypeMonitor singleton;
            // The monitor is created at most once under a class lock, so every estimator with a
            // context shares one instance.
            synchronized (NetworkTypeMonitor.class) {
                if (NetworkTypeMonitor.instance == null) {
                    NetworkTypeMonitor.instance = new NetworkTypeMonitor(aContext);
                }
                singleton = NetworkTypeMonitor.instance;
            }
            this.networkType = singleton.getNetworkType();
            this.currentBitrateEstimate = getBitrateEstimateForNetworkType(this.networkType);
            singleton.register(new NetworkTypeCallback(this));
        } else {
            // Without a context the type stays 0 and no callback is registered, so the starting
            // estimate is never replaced by type changes.
            this.networkType = 0;
            this.currentBitrateEstimate = getBitrateEstimateForNetworkType(0);
        }
    }

    /**
     * Looks up the type's estimate, falls back to the entry for type 0, then to 1,000,000. For
     * example, a map holding only {0: 500000} gives 500000 for every type, and an empty map gives
     * 1000000.
     */
    public final long getBitrateEstimateForNetworkType(int aNetworkType) {
        Long l = (Long) this.bitrateEstimates.get(aNetworkType);
        if (l == null) {
            l = (Long) this.bitrateEstimates.get(0);
        }
        return l == null ? 1000 * 1000L : l;
    }

    /**
     * Synchronized so the type, estimate and sample fields change together.
     */
    public final synchronized void onNetworkTypeChanged(int aNetworkType) {
        // Example: with reset off, going from type 2 to type 3 keeps type 2 and its estimate.
        if (this.networkType != 0 && !this.resetOnNetworkTypeChange) {
            return;
        } else {
            if (this.networkType == aNetworkType) {
                return;
            } else {
                // The new type is recorded even when the branch below keeps the old estimate.
                this.networkType = aNetworkType;
                // Unknown, offline and other network types keep the previous estimate.
                if (aNetworkType != 1 && aNetworkType != 0 && aNetworkType != 8) {
                    this.currentBitrateEstimate = this.getBitrateEstimateForNetworkType(aNetworkType);
                    ((DefaultClock) this.clock).getClass();
                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i = 0;
                    if (this.streamCount > 0) {
                        // Elapsed time counts only while a stream is open and is cut to int
                        // milliseconds.
                        i = (int) (elapsedRealtime - this.sampleStartTimeMs);
                    }
                    final long sampleBytesTransferred = this.sampleBytesTransferred;
                    final long currentBitrateEstimate = this.currentBitrateEstimate;
                    // An event is skipped only when nothing is new: zero elapsed time, zero bytes
                    // and an estimate equal to the last one reported.
                    if (i != 0 || sampleBytesTransferred != 0L || currentBitrateEstimate != this.lastReportedBitrate) {
                        this.lastReportedBitrate = currentBitrateEstimate;
                        this.eventDispatcher.dispatch(i, sampleBytesTransferred, currentBitrateEstimate);
                    }
                    // Sampling restarts from now and the percentile window is emptied, so samples
                    // from the old network do not mix with the new one.
                    this.sampleStartTimeMs = elapsedRealtime;
                    this.sampleBytesTransferred = 0L;
                    this.sampleElapsedMs = 0L;
                    this.sampleBytesTransferredTotal = 0L;
                    this.slidingPercentile.samples.clear();
                    this.slidingPercentile.sortOrder = -1;
                    this.slidingPercentile.sampleIndex = 0;
                    this.slidingPercentile.weightSum = 0;
                } else {
                    return;
                }
            }
        }
    }

    static {
        // Each of the six tables holds five values in descending order.
        final Object[] objArr = new Object[5];
        objArr[0] = 4800000L;
        objArr[1] = 3100000L;
        objArr[2] = 2100000L;
        objArr[3] = 1500000L;
        objArr[4] = 800000L;
        WIFI_BITRATE_ESTIMATES = ValueLists.of(objArr);
        ETHERNET_BITRATE_ESTIMATES = ValueLists.of(Long.valueOf(1500000L), Long.valueOf(1000000L), Long.valueOf(730000L), Long.valueOf(440000L), Long.valueOf(170000L));
        final Object[] val2 = new Object[5];
        val2[0] = 2200000L;
        val2[1] = 1400000L;
        val2[2] = 1100000L;
        val2[3] = 910000L;
        val2[4] = 620000L;
        FOUR_G_BITRATE_ESTIMATES = ValueLists.of(val2);
        final Object[] val1 = new Object[5];
        val1[0] = 3000000L;
        val1[1] = 1900000L;
        val1[2] = 1400000L;
        val1[3] = 1000000L;
        val1[4] = 660000L;
        THREE_G_BITRATE_ESTIMATES = ValueLists.of(val1);
        final Object[] val = new Object[5];
        val[0] = 6000000L;
        val[1] = 4100000L;
        val[2] = 3200000L;
        val[3] = 1800000L;
        val[4] = 1000000L;
        TWO_G_BITRATE_ESTIMATES = ValueLists.of(val);
        OTHER_BITRATE_ESTIMATES = ValueLists.of(Long.valueOf(2800000L), Long.valueOf(2400000L), Long.valueOf(1600000L), Long.valueOf(1100000L), Long.valueOf(950000L));
    }
}
