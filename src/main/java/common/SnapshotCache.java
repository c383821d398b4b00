/*
 * Holds five shared fields whose meaning depends on which constructor filled them, and each method
 * reads them back under that constructor's types. The roles are: building a flag-name-to-value map
 * from a snapshot with optional overrides, saving and loading a versioned, checksummed cache index
 * with optional decryption, recording offline signal statistics into SQLite, closing a session's
 * stream and database once, and calling a signal-collecting object by reflection. Most methods
 * cast the fields, so an instance must only be used through the methods that match how it was
 * built. The dirty flag means something different in each role.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import base.Checks;
import base.FileOutput;
import base.Platform;

import collect.ArgChecks;
import collect.FrozenList;
import collect.FrozenListBuilder;
import collect.FrozenMap;
import collect.FrozenSet;
import collect.IndexedIterator;
import collect.PackedList;
import collect.PackedSet;
import collect.ReadOnlyIterator;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.common.api.internal.f0_2;
import com.google.android.gms.internal.ads.af_2;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.u0;
import com.google.android.gms.internal.ads.zzbae;
import com.google.android.gms.internal.ads.zzbiw$zzab;
import com.google.android.gms.internal.ads.zzbiw$zzaf$zza;
import com.google.android.gms.internal.ads.zzbiw$zzaf$zzd;
import com.google.android.gms.internal.ads.zzbiw$zzq;
import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzeko;
import com.google.android.gms.internal.ads.zzekw;
import com.google.android.gms.internal.ads.zzekz;
import com.google.android.gms.internal.ads.zzfpv;
import com.google.android.gms.internal.ads.zzfzx;
import com.google.android.gms.internal.ads.zzgaa;
import com.google.android.gms.internal.ads.zzgbq;
import com.google.android.gms.internal.ads.zzgbs;
import com.google.android.gms.internal.ads.zzifx;
import com.google.android.gms.internal.ads.zzigw;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxp;
import com.google.android.gms.internal.ads.zzxt;
import com.google.android.gms.internal.ads.zzyd;
import com.google.android.gms.internal.ads.zzye;
import com.google.android.gms.internal.ads.zzzx;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.measurement.zzmi;
import com.google.android.gms.internal.measurement.zzmq;
import com.google.android.gms.internal.measurement.zzmv;
import com.google.android.gms.internal.measurement.zzmw;
import com.google.android.gms.internal.measurement.zznd;
import com.google.android.gms.internal.measurement.zzqv;
import com.google.android.gms.internal.measurement.zzqx;
import com.yandex.mobile.ads.banner.BannerAdEventListener;

import diag.Errors;

import index.AdsConfig;
import index.CacheEntry;
import index.EntryStorage;
import index.MetadataChanges;
import index.MetadataValues;
import index.ReusableOutput;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import solratix.utils.PreferenceStore;

import mediation.ErrorConverter;

import session.Session;
import session.SessionCallback;

import setup.Bootstrap;
import setup.Defaults;

import streams.StreamHandle;

import text.TextUtil;

import util.Handles;

public final class SnapshotCache implements BannerAdEventListener, zzfpv, zzgaa, zzdu, EntryStorage {
    /**
     * First role-specific slot: snapshot token, cipher, banner, database, signal source or
     * reflective target, depending on the constructor.
     */
    public final Object source;
    public Object key;
    /**
     * Final slot holding the built flag map, the PreferenceStore for the cache index, the error
     * converter, the session callback, or the signal-map provider.
     */
    public final Object files;
    public Object sink;
    /**
     * Pending-write marker for the cache index, closed marker for sessions, request outcome for
     * signals, and clear-maps-after-use switch for the collect methods.
     */
    public boolean dirty;

    /**
     * Applies the config's overrides to the snapshot's flag list, then flattens the result into a
     * name-to-value map plus three reserved token keys. The result is stored in files and the
     * logger in sink.
     */
    public SnapshotCache(zznd snapshot, u0 logger) {
        dirty = true;
        zzmw flags = snapshot.a;
        zzmq config = snapshot.b;
        if (flags.a.isEmpty()) {
            zzmq.F().equals(config);
        }
        this.source = config.y();
        this.key = config.z();
        config.getClass();
        config.getClass();
        // Overrides are only read when the config reports a non-zero count; otherwise the
        // snapshot's flags are used unchanged.
        Map overrides = config.C() == 0 ? null : config.D();
        if (overrides != null) {
            FrozenSet.copyOf(overrides.keySet());
        } else {
            Object[] emptyElements = PackedSet.EMPTY_ELEMENTS;
        }
        zzmw merged = snapshot.a;
        if (config.C() > 0) {
            Iterable values = config.D().values();
            FrozenMap overrideValues;
            if (values == null) {
                overrideValues = FrozenMap.EMPTY;
            } else {
                f0_2 valueBuilder = FrozenMap.builder();
                for (zzmi flag : (Iterable<zzmi>) values) {
                    // Flag type codes start at 1, so code 1 maps to case 0. Code 0 is rejected by
                    // throwing, and codes above 5 are reported and rejected in the default branch.
                    int type = flag.M();
                    int typeIndex = type - 1;
                    if (type == 0) {
                        throw null;
                    }
                    switch (typeIndex) {
                        case 0:
                            valueBuilder.j(flag.y(), flag.z());
                            break;
                        case 1:
                            valueBuilder.j(flag.y(), flag.A());
                            break;
                        case 2:
                            valueBuilder.j(flag.y(), flag.B());
                            break;
                        case 3:
                            valueBuilder.j(flag.y(), flag.C());
                            break;
                        case 4:
                            valueBuilder.j(flag.y(), flag.D().t());
                            break;
                        default:
                            Errors.report("Could not serialize Flag for override: "
                                    .concat(String.valueOf(flag.y())));
                            throw null;
                    }
                }
                overrideValues = valueBuilder.b(false);
            }
            if (!overrideValues.isEmpty()) {
                // Works on a mutable copy: each existing flag whose name matches removes its
                // override, and whatever is left afterwards is appended as new flags.
                HashMap remaining = new HashMap(overrideValues);
                FrozenList flagList = merged.a;
                FrozenListBuilder rebuilt = new FrozenListBuilder();
                ReadOnlyIterator iterator = flagList.readIterator();
                while (true) {
                    IndexedIterator cursor = (IndexedIterator) iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    zzmv entry = (zzmv) cursor.next();
                    String name = entry.d;
                    long number = entry.c;
                    // Flags without a name are matched by their number as decimal text, so an
                    // override keyed "17" replaces the unnamed flag numbered 17.
                    if (name == null) {
                        name = Long.toString(number);
                    }
                    Object value = remaining.remove(name);
                    if (value == null) {
                        rebuilt.add(entry);
                    } else if (value instanceof String) {
                        // A replaced flag keeps its original number and name; only the type code
                        // and value slots change. Strings are type 4, byte arrays type 5, Longs
                        // type 2 and Doubles type 3.
                        rebuilt.add(new zzmv(4, entry.c, 0L, value, entry.d));
                    } else if (value instanceof byte[]) {
                        rebuilt.add(new zzmv(5, entry.c, 0L, value, entry.d));
                    } else if (value instanceof Boolean) {
                        // Booleans need no payload: true becomes type 1 and false becomes type 0.
                        rebuilt.add(new zzmv(true != ((Boolean) value).booleanValue() ? 0 : 1, entry.c, 0L, null, entry.d));
                    } else if (value instanceof Long) {
                        rebuilt.add(new zzmv(2, entry.c, ((Long) value).longValue(), null, entry.d));
                    } else if (value instanceof Double) {
                        // A Double is kept bit-exact in the long value slot, so NaN payloads and
                        // negative zero survive.
                        rebuilt.add(new zzmv(3, entry.c, Double.doubleToRawLongBits(((Double) value).doubleValue()), null, entry.d));
                    } else {
                        String flagName = entry.d;
                        if (flagName == null) {
                            flagName = Long.toString(number);
                        }
                        String text = value.toString();
                        int capacity = String.valueOf(flagName).length() + 46 + text.length();
                        String message = TextUtil.build(new StringBuilder(capacity),
                                "Cannot serialize override for existing flag ", flagName, ": ", text);
                        throw new IllegalStateException(message);
                    }
                }
                for (String name : (Set<String>) remaining.keySet()) {
                    Object value = remaining.get(name);
                    // Names made only of digits (no leading zero, in range) are stored as numbers.
                    long number = 0;
                    // Only names of at most 19 characters that start with 1 to 9 and contain only
                    // digits, and whose value falls within the shown bound, get a number. For
                    // example, "42" gets number 42, while "042" and "4a" keep number 0.
                    if (name.length() <= 19) {
                        long first = name.length() == 0 ? 0L : name.charAt(0) - '0';
                        if (first >= 1 && first <= 9) {
                            long parsed = first;
                            for (int i = 1; i < name.length(); i++) {
                                int digit = name.charAt(i) - '0';
                                if (digit < 0 || digit > 9) {
                                    parsed = 0;
                                    break;
                                }
                                parsed = (parsed * 10) + digit;
                            }
                            if (parsed >= 0 && parsed <= 2305843009213693951L) {
                                number = parsed;
                            }
                        }
                    }
                    // A numeric name is stored only as its number with no text name; all other
                    // names keep number 0 and carry the text.
                    String explicitName = number == 0 ? name : null;
                    if (value instanceof String) {
                        rebuilt.add(new zzmv(4, number, 0L, value, explicitName));
                    } else if (value instanceof byte[]) {
                        rebuilt.add(new zzmv(5, number, 0L, value, explicitName));
                    } else if (value instanceof Boolean) {
                        rebuilt.add(new zzmv(true != ((Boolean) value).booleanValue() ? 0 : 1, number, 0L, null, explicitName));
                    } else if (value instanceof Long) {
                        rebuilt.add(new zzmv(2, number, ((Long) value).longValue(), null, explicitName));
                    } else if (value instanceof Double) {
                        rebuilt.add(new zzmv(3, number, Double.doubleToRawLongBits(((Double) value).doubleValue()), null, explicitName));
                    } else {
                        String text = String.valueOf(value);
                        int capacity = name.length() + 28 + text.length();
                        Errors.report(TextUtil.build(new StringBuilder(capacity), "Cannot serialize override ", name, ": ", text));
                        throw null;
                    }
                }
                merged = new zzmw(rebuilt.build());
            }
        }
        // Three extra slots are reserved for the server token, snapshot token and configuration
        // version added after the flags.
        int size = ((PackedList) merged.a).items.size() + 3;
        ArgChecks.checkNonNegative(size, "expectedSize");
        f0_2 builder = new f0_2(size);
        ReadOnlyIterator entryIterator = merged.a.readIterator();
        while (true) {
            IndexedIterator cursor = (IndexedIterator) entryIterator;
            if (!cursor.hasNext()) {
                break;
            }
            zzmv entry = (zzmv) cursor.next();
            String name = entry.d;
            if (name == null) {
                name = Long.toString(entry.c);
            }
            // Unnamed flags are keyed by their number as text, matching how overrides were looked
            // up above.
            builder.j(name, entry.a());
        }
        builder.j("__phenotype_server_token", config.A());
        builder.j("__phenotype_snapshot_token", config.y());
        builder.j("__phenotype_configuration_version", config.B());
        this.files = builder.b(false);
        this.sink = logger;
    }

    /**
     * Wraps the bytes in a message with its type field set to 5, serializes it and Base64-encodes
     * the result with the given flags. Null input gives null, which is how failed reflective calls
     * reach callers.
     */
    public static String encodeMessage(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        zzigw message = zzbae.F();
        message.k();
        ((zzbae) message.d).J(5);
        message.k();
        ((zzbae) message.d).G(zzifx.C(0, bytes.length, bytes));
        return Base64.encodeToString(((zzbae) message.l()).i(), 11);
    }

    /**
     * Keeps the sizes and flags, then allocates two fresh boolean arrays, both sized by the count
     * in sizes.
     */
    public SnapshotCache(zzzx sizes, boolean[] flags) {
        this.source = sizes;
        this.key = flags;
        int count = sizes.a;
        this.files = new boolean[count];
        this.sink = new boolean[count];
    }

    public SnapshotCache(Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.source = obj;
        this.key = obj2;
        this.files = obj3;
        this.sink = obj4;
        this.dirty = z;
    }

    /**
     * Sets up the cache-index role. Only files is set, so dirty starts false as load requires, and
     * with no cipher any encrypted file is discarded on load.
     */
    public SnapshotCache(File file) {
        this.source = null;
        this.key = null;
        this.files = new PreferenceStore(file);
    }

    /**
     * Flattens a snapshot that has no overrides into the same reserved-key map. Type code 0
     * throws, but unknown codes above 5 are skipped instead of rejected.
     */
    public SnapshotCache(zzqv snapshot, u0 logger) {
        dirty = false;
        zzqv.F().equals(snapshot);
        this.source = snapshot.y();
        this.key = snapshot.z();
        int sizeHint = FrozenSet.sizeHint;
        Object[] emptyElements = PackedSet.EMPTY_ELEMENTS;
        int size = snapshot.D() + 3;
        ArgChecks.checkNonNegative(size, "expectedSize");
        f0_2 builder = new f0_2(size);
        for (zzqx flag : (zzaef<zzqx>) snapshot.C()) {
            int type = flag.L();
            int typeIndex = type - 1;
            if (type != 0) {
                switch (typeIndex) {
                    case 0:
                        builder.j(flag.y(), flag.z());
                        break;
                    case 1:
                        builder.j(flag.y(), flag.A());
                        break;
                    case 2:
                        builder.j(flag.y(), flag.B());
                        break;
                    case 3:
                        builder.j(flag.y(), flag.C());
                        break;
                    case 4:
                        builder.j(flag.y(), flag.D().t());
                        break;
                    default:
                        break;
                }
            } else {
                throw null;
            }
        }
        builder.j("__phenotype_server_token", snapshot.A());
        builder.j("__phenotype_snapshot_token", snapshot.y());
        builder.j("__phenotype_configuration_version", snapshot.B());
        this.files = builder.b(false);
        this.sink = logger;
    }

    public SnapshotCache(MediationBanner banner, MediationAdLoadCallback mediationAdLoadCallback, ErrorConverter errorConverter) {
        this.source = banner;
        this.key = mediationAdLoadCallback;
        this.files = errorConverter;
    }

    /**
     * Opens stream handle 1 from the database and registers a callback with the session; close
     * later releases that handle and the database.
     */
    public SnapshotCache(Session session, androidx.room.t_2 database) {
        this.sink = session;
        this.source = database;
        StreamHandle handle = database.e(1);
        this.key = handle;
        this.files = new SessionCallback(session, this, handle);
    }

    public SnapshotCache(Context context) {
        this.source = context;
        Bootstrap bootstrap = Bootstrap.instance;
        this.files = Defaults.value;
    }

    /**
     * Captures one request's details so a_6 can record them later; dirty here holds whether the
     * request succeeded.
     */
    public SnapshotCache(af_2 signalSource, boolean succeeded, ArrayList arrayList, zzbiw$zzab adFormat, zzbiw$zzaf$zzd requestDetails) {
        this.source = signalSource;
        this.dirty = succeeded;
        this.key = arrayList;
        this.files = adFormat;
        this.sink = requestDetails;
    }

    /**
     * Per-entry hash whose sum over all entries forms the file checksum. It starts as id*31 plus
     * the key's hash. Version 2 adds the metadata hash to that times 31, while older versions fold
     * a stored length into an int. Example: with id 2 and a key hash of 10, the start value is 72.
     */
    public static int contentHash(CacheEntry entry, int version) {
        int hash = entry.id * 31;
        hash = entry.key.hashCode() + hash;
        AdsConfig metadata = entry.metadata;
        if (version < 2) {
            long length = MetadataValues.lengthOf(metadata);
            return hash * 31 + (int) (length ^ length >>> 32);
        }
        return metadata.hashCode() + hash * 31;
    }

    /**
     * Reads an entry as an int id and a UTF key. Versions below 2 then carry a single long length,
     * stored as "exo_len" in default metadata; version 2 reads full metadata through bb.e.
     */
    public static CacheEntry readEntry(int version, DataInputStream dataInputStream) throws IOException {
        AdsConfig adsConfig;
        int id = dataInputStream.readInt();
        String entryKey = dataInputStream.readUTF();
        if (version < 2) {
            long length = dataInputStream.readLong();
            MetadataChanges changes = new MetadataChanges();
            changes.set(length, "exo_len");
            adsConfig = AdsConfig.DEFAULT.withChanges(changes);
        } else {
            adsConfig = bb.e(dataInputStream);
        }
        return new CacheEntry(id, entryKey, adsConfig);
    }

    @Override
    public Object a_6(Object obj) {
        // Runs inside a database transaction supplied by the caller and does nothing when the
        // signals object's check returns true.
        zzekw signals = ((af_2) this.source).d;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        if (!signals.a.k()) {
            zzbiw$zzaf$zzd requestDetails = (zzbiw$zzaf$zzd) this.sink;
            zzbiw$zzab adFormat = (zzbiw$zzab) this.files;
            ArrayList list = (ArrayList) this.key;
            boolean succeeded = this.dirty;
            zzigw builder = zzbiw$zzaf$zza.V();
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).J(list);
            Context context = signals.c;
            // A global setting that is missing counts as 0, so airplane mode and, below, wifi
            // default to false.
            zzbiw$zzq airplaneMode = Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0
                    ? zzbiw$zzq.ENUM_TRUE : zzbiw$zzq.ENUM_FALSE;
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).M(airplaneMode);
            TelephonyManager telephonyManager = signals.e;
            zzt services = zzt.C;
            zzbiw$zzq networkState = services.f.a(context, telephonyManager);
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).N(networkState);
            zzeko stats = signals.f;
            long counter;
            // Each statistic is read under its own lock, so the values are not one atomic snapshot
            // of the stats object.
            synchronized (stats.h) {
                counter = stats.c;
            }
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).H(counter);
            long timestamp;
            synchronized (stats) {
                synchronized (stats.j) {
                    timestamp = stats.e;
                }
            }
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).I(timestamp);
            int status;
            synchronized (stats.g) {
                status = stats.b;
            }
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).O(status);
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).Q(requestDetails);
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).K(adFormat);
            zzbiw$zzq signalState = signals.g;
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).P(signalState);
            zzbiw$zzq outcome = succeeded ? zzbiw$zzq.ENUM_TRUE : zzbiw$zzq.ENUM_FALSE;
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).G(outcome);
            long statValue = stats.a();
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).R(statValue);
            services.k.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).F(currentTimeMillis);
            zzbiw$zzq wifiState = Settings.Global.getInt(context.getContentResolver(), "wifi_on", 0) != 0
                    ? zzbiw$zzq.ENUM_TRUE : zzbiw$zzq.ENUM_FALSE;
            builder.k();
            ((zzbiw$zzaf$zza) builder.d).L(wifiState);
            // The message is serialized before the counters change; completed requests always
            // increase by one, and failed requests only when the request did not succeed.
            byte[] bs = ((zzbiw$zzaf$zza) builder.l()).i();
            database.execSQL("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'completed_requests'");
            if (!succeeded) {
                database.execSQL("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'failed_requests'");
            }
            // Stores the serialized signal bytes together with the stats object's current value.
            zzekz.b(database, signals.f.a(), bs);
        }
        return null;
    }

    @Override
    public void onRemove(CacheEntry entry, boolean removed) {
        // Any removal or update marks the index as needing a write on the next storeIfDirty.
        this.dirty = true;
    }

    @Override
    public void onUpdate(CacheEntry entry) {
        this.dirty = true;
    }

    @Override
    public void initialize(long value) {}

    /**
     * A leftover backup counts as existing because load restores it in place of the base file.
     */
    @Override
    public boolean exists() {
        PreferenceStore preferenceStore = (PreferenceStore) this.files;
        return ((File) preferenceStore.baseFile).exists() || ((File) preferenceStore.backupFile).exists();
    }

    @Override
    public void delete() {
        PreferenceStore preferenceStore = (PreferenceStore) this.files;
        ((File) preferenceStore.baseFile).delete();
        ((File) preferenceStore.backupFile).delete();
    }

    @Override
    public void storeIfDirty(HashMap hashMap) throws IOException {
        if (!this.dirty) {
            return;
        }
        storeAll(hashMap);
    }

    @Override
    public void storeAll(HashMap hashMap) throws IOException {
        PreferenceStore preferenceStore = (PreferenceStore) this.files;
        DataOutputStream dataOutputStream = null;
        try {
            FileOutput output = preferenceStore.openOutput();
            ReusableOutput buffer = (ReusableOutput) this.sink;
            if (buffer == null) {
                this.sink = new ReusableOutput(output);
            } else {
                buffer.reset(output);
            }
            ReusableOutput reusable = (ReusableOutput) this.sink;
            dataOutputStream = new DataOutputStream(reusable);
            dataOutputStream.writeInt(2);
            dataOutputStream.writeInt(0);
            dataOutputStream.writeInt(hashMap.size());
            Iterator it = hashMap.values().iterator();
            int checksum = 0;
            while (it.hasNext()) {
                CacheEntry entry = (CacheEntry) it.next();
                dataOutputStream.writeInt(entry.id);
                dataOutputStream.writeUTF(entry.key);
                bb.f(entry.metadata, dataOutputStream);
                // The checksum is always computed with version 2, matching the version written
                // above.
                checksum += contentHash(entry, 2);
            }
            dataOutputStream.writeInt(checksum);
            dataOutputStream.close();
            ((File) preferenceStore.backupFile).delete();
        } catch (Throwable th) {
            // On failure the stream is closed and the error rethrown; dirty stays true, so the
            // next storeIfDirty tries again.
            Platform.closeQuietly(dataOutputStream);
            throw th;
        }
        int apiLevel = Platform.apiLevel;
        this.dirty = false;
    }

    @Override
    public void load(HashMap hashMap, SparseArray sparseArray) {
        boolean trailingData = true;
        // Loading over unsaved changes is refused.
        Checks.checkState(!this.dirty);
        Cipher cipher = (Cipher) this.source;
        PreferenceStore preferenceStore = (PreferenceStore) this.files;
        File checkedFile = (File) preferenceStore.baseFile;
        File baseFile = (File) preferenceStore.baseFile;
        File backupFile = (File) preferenceStore.backupFile;
        if (checkedFile.exists() || backupFile.exists()) {
            DataInputStream dataInputStream = null;
            try {
                // A backup left behind by an unfinished write replaces the base file before
                // reading.
                if (backupFile.exists()) {
                    baseFile.delete();
                    backupFile.renameTo(baseFile);
                }
                BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(baseFile));
                dataInputStream = new DataInputStream(bufferedInputStream);
                int version = dataInputStream.readInt();
                // Versions 0 through 2 are accepted; anything else, including a negative value,
                // wipes the index.
                if (version < 0 || version > 2) {
                    Platform.closeQuietly(dataInputStream);
                    hashMap.clear();
                    sparseArray.clear();
                    baseFile.delete();
                    backupFile.delete();
                    return;
                }
                // Bit 0 of the flags marks an encrypted body preceded by its IV.
                if ((dataInputStream.readInt() & 1) != 0) {
                    if (cipher == null) {
                        Platform.closeQuietly(dataInputStream);
                        hashMap.clear();
                        sparseArray.clear();
                        baseFile.delete();
                        backupFile.delete();
                        return;
                    }
                    // The 16-byte IV is read in plain form before decryption begins; cipher mode 2
                    // is decrypt mode.
                    byte[] iv = new byte[16];
                    dataInputStream.readFully(iv);
                    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                    try {
                        SecretKeySpec secretKey = (SecretKeySpec) this.key;
                        int apiLevel = Platform.apiLevel;
                        cipher.init(2, secretKey, ivParameterSpec);
                    } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
                        throw new IllegalStateException(e);
                    }
                    dataInputStream = new DataInputStream(new CipherInputStream(bufferedInputStream, cipher));
                }
                int count = dataInputStream.readInt();
                int hashSum = 0;
                for (int i = 0; i < count; i++) {
                    CacheEntry entry = readEntry(version, dataInputStream);
                    String entryKey = entry.key;
                    // Entries are added while reading and removed again if the checks below fail,
                    // so callers never keep a partly verified index.
                    hashMap.put(entryKey, entry);
                    sparseArray.put(entry.id, entryKey);
                    hashSum += contentHash(entry, version);
                }
                int storedHashSum = dataInputStream.readInt();
                // Even one byte after the checksum marks the file as invalid. For example, a file
                // with two entries and a correct checksum is rejected if a single extra byte
                // follows.
                if (dataInputStream.read() == -1) {
                    trailingData = false;
                }
                if (storedHashSum != hashSum || trailingData) {
                    Platform.closeQuietly(dataInputStream);
                    hashMap.clear();
                    sparseArray.clear();
                    baseFile.delete();
                    backupFile.delete();
                    return;
                }
                Platform.closeQuietly(dataInputStream);
            } catch (IOException e) {
                if (dataInputStream != null) {
                    Platform.closeQuietly(dataInputStream);
                }
                hashMap.clear();
                sparseArray.clear();
                baseFile.delete();
                backupFile.delete();
            } catch (Throwable th) {
                if (dataInputStream != null) {
                    Platform.closeQuietly(dataInputStream);
                }
                throw th;
            }
        }
    }

    /**
     * Checks and sets the closed marker under the session's lock, so only the first call releases
     * the handle and closes the database.
     */
    public void close() {
        synchronized ((Session) this.sink) {
            if (this.dirty) {
                return;
            }
            this.dirty = true;
        }
        Handles.release((StreamHandle) this.key);
        try {
            ((androidx.room.t_2) this.source).a();
        } catch (IOException e) {
            // Failures while closing are ignored.
        }
    }

    /**
     * Calls the target's "xss" method with a null first map. On any failure it reports code 2007
     * with the elapsed time and returns null.
     */
    public synchronized byte[] invokeXss(Map map) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Object obj = this.source;
            return (byte[]) obj.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(obj, null, map);
        } catch (Exception e) {
            ((zzfzx) this.sink).c(2007, System.currentTimeMillis() - currentTimeMillis, e);
            return null;
        }
    }

    public synchronized String collectQuerySignals(Context context) {
        HashMap signals = ((zzgbs) this.files).zzb();
        // Tags the request as a query so the target can tell it apart from view ("v") and click
        // ("c") calls.
        signals.put("f", "q");
        signals.put("ctx", context);
        signals.put("aid", null);
        byte[] bytes = invokeXss(signals);
        // When dirty is set, the map from the provider is emptied after use, so no context or view
        // stays referenced.
        if (this.dirty) {
            signals.clear();
        }
        return encodeMessage(bytes);
    }

    public synchronized String collectViewSignals(Context context, View view, Activity activity) {
        HashMap signals = ((zzgbs) this.files).L();
        signals.put("f", "v");
        signals.put("ctx", context);
        signals.put("aid", null);
        signals.put("view", view);
        signals.put("act", activity);
        byte[] bytes = invokeXss(signals);
        if (this.dirty) {
            signals.clear();
        }
        return encodeMessage(bytes);
    }

    public synchronized String collectClickSignals(Context context, String str, View view, Activity activity) {
        HashMap signals = ((zzgbs) this.files).B1();
        signals.put("f", "c");
        signals.put("ctx", context);
        // Adds the click string under "cs"; otherwise the map matches the view request.
        signals.put("cs", str);
        signals.put("aid", null);
        signals.put("view", view);
        signals.put("act", activity);
        byte[] bytes = invokeXss(signals);
        if (this.dirty) {
            signals.clear();
        }
        return encodeMessage(bytes);
    }

    /**
     * Any reflective failure, including a non-Boolean result, is wrapped with code 2001.
     */
    public synchronized boolean invokeInit() throws zzgbq {
        try {
            Object obj = this.source;
            return ((Boolean) obj.getClass().getDeclaredMethod("init", null).invoke(obj, null)).booleanValue();
        } catch (Exception e) {
            throw new zzgbq(e, 2001);
        }
    }

    /**
     * Forwards the event to the target's "he" method and reports code 3003 with the elapsed time
     * only on success.
     */
    public synchronized void reportTouchEvent(MotionEvent motionEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Object obj = this.source;
            HashMap touchSignals = ((zzgbs) this.files).K();
            touchSignals.put("aid", null);
            touchSignals.put("evt", motionEvent);
            obj.getClass().getDeclaredMethod("he", Map.class).invoke(obj, touchSignals);
            ((zzfzx) this.sink).b(3003, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            // Throws the checked wrapper with code 2005 even though this method does not declare
            // it.
            throw sneakyThrow(new zzgbq(e, 2005));
        }
    }

    /**
     * Reports code 3001 only when the target's close succeeds; failures are wrapped with code
     * 2003.
     */
    public synchronized void invokeClose() throws zzgbq {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Object obj = this.source;
            obj.getClass().getDeclaredMethod("close", null).invoke(obj, null);
            ((zzfzx) this.sink).b(3001, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new zzgbq(e, 2003);
        }
    }

    /**
     * Returns the target's "lcs" result; failures are wrapped with code 2006.
     */
    public synchronized int invokeLcs() throws zzgbq {
        try {
            Object obj = this.source;
            return ((Integer) obj.getClass().getDeclaredMethod("lcs", null).invoke(obj, null)).intValue();
        } catch (Exception e) {
            throw new zzgbq(e, 2006);
        }
    }

    @Override
    public void a_5(Object obj) {
        // Passes the stored period, load info, media data, error and flag to the listener, with 0
        // as the first argument.
        zzxt period = ((zzyd) this.source).a;
        ((zzye) obj).h(0, period, (zzxk) this.key, (zzxp) this.files, (IOException) this.sink, this.dirty);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original exception propagates
        // unchanged; the RuntimeException return type lets callers write it after throw.
        throw (T) thrown;
    }
}
