/*
 * Holds two untyped references, first and second, and a type code, and plays many unrelated roles
 * through them. Each constructor picks the role and fills the fields, and each interface method
 * casts the fields to what its role expects, so an instance must only be called through the
 * methods that match how it was built; any other method fails with a ClassCastException. Methods
 * shared by several roles (d_4, o, zza_3, zza, toString) switch on type. Some roles work together:
 * f opens a Room database while holding a type-9 instance's file lock, and chainFuture builds
 * type-13 steps that call back into call().
 */
package app.holder;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.os.Trace;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.b4_2;
import com.google.android.gms.internal.ads.i6_2;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.qa;
import com.google.android.gms.internal.ads.t7_2;
import com.google.android.gms.internal.ads.to;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.z3_2;
import com.google.android.gms.internal.ads.zzafy;
import com.google.android.gms.internal.ads.zzafz;
import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzago;
import com.google.android.gms.internal.ads.zzagp;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzarp;
import com.google.android.gms.internal.ads.zzarq;
import com.google.android.gms.internal.ads.zzarz;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzauv;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbmt;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzbwm;
import com.google.android.gms.internal.ads.zzbxt;
import com.google.android.gms.internal.ads.zzcgi;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzchc;
import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzckt;
import com.google.android.gms.internal.ads.zzclg;
import com.google.android.gms.internal.ads.zzcpn;
import com.google.android.gms.internal.ads.zzcva;
import com.google.android.gms.internal.ads.zzdcx;
import com.google.android.gms.internal.ads.zzdgr;
import com.google.android.gms.internal.ads.zzdqz;
import com.google.android.gms.internal.ads.zzdrz;
import com.google.android.gms.internal.ads.zzdtb;
import com.google.android.gms.internal.ads.zzemy;
import com.google.android.gms.internal.ads.zzet;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzfjk;
import com.google.android.gms.internal.ads.zzfkv;
import com.google.android.gms.internal.ads.zzfle;
import com.google.android.gms.internal.ads.zzflh;
import com.google.android.gms.internal.ads.zzfli;
import com.google.android.gms.internal.ads.zzflk;
import com.google.android.gms.internal.ads.zzflo;
import com.google.android.gms.internal.ads.zzfn;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzhed;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhv;
import com.google.android.gms.internal.ads.zzhw;
import com.google.android.gms.internal.ads.zzipe;
import com.google.android.gms.internal.ads.zzipg;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements every callback interface any role needs, but each instance serves only the methods
 * that match its type and constructor.
 */
public final class MultiTypeHolder
		implements j4.b_2,
		c1.n_2,
		c2.j_2,
		t5.l_2,
		c6.n_2,
		x8.b_2,
		cc.z_2,
		zzafz,
		zzarp,
		zzauv,
		zzchc,
		MediationAdLoadCallback,
		zzhed,
		zzhv,
		zzflk,
		zzbmt {
	
	/**
	 * Counts complete groups of maxStripes rows within height rows. For a positive maxStripes the
	 * counter resets at each full group and the final check never adds one, so the result is
	 * height / maxStripes rounded down; for example height 10 and maxStripes 4 counts groups at
	 * rows 4 and 8, leaves 2 over, and returns 2.
	 */
	public static int countChunks(int height, int maxStripes) {
		int currentStripes = 0;
		int totalStripes = 0;
		for (int i = 0; i < height; i++) {
			currentStripes++;
			if (currentStripes == maxStripes) {
				totalStripes++;
				currentStripes = 0;
			} else if (currentStripes > maxStripes) {
				totalStripes++;
				currentStripes = 1;
			}
		}
		if (currentStripes + 1 > maxStripes) {
			totalStripes++;
		}
		return totalStripes;
	}
	
	// Selects which behaviour the shared methods use.
	public final int type;
	
	/**
	 * Meaning depends on type: for type 9, first is the lock path and second the open FileChannel
	 * or null; for type 16, first is the factory and second the not-found flag.
	 */
	public Object first;
	public Object second;
	
	/**
	 * The arguments are stored crossed: object goes into second and object2 into first.
	 */
	public MultiTypeHolder(int type, Object object, Object object2) {
		this.type = type;
		this.first = object2;
		this.second = object;
	}
	
	/**
	 * The second parameter is never stored; object2 fills first and object3 fills second.
	 */
	public MultiTypeHolder(int type, Object object, Object object2, Object object3) {
		this.type = type;
		this.first = object2;
		this.second = object3;
	}
	
	/**
	 * The char only selects this overload; both fields stay null.
	 */
	public MultiTypeHolder(int type, char c) {
		this.type = type;
	}
	
	/**
	 * Type 8 codec factory. The supplier built with index 0 goes to first and gives g the
	 * adapter's HandlerThread; the one with index 1 goes to second and feeds the c2.f_2 enqueuer.
	 */
	public MultiTypeHolder(int trackType) {
		this.type = 8;
		c2.b_2 firstSupplier = new c2.b_2(trackType, 0);
		c2.b_2 secondSupplier = new c2.b_2(trackType, 1);
		this.first = firstSupplier;
		this.second = secondSupplier;
	}
	
	/**
	 * The flag is not read; chainFuture uses this form with type 13 to pair a state object with
	 * its task.
	 */
	public MultiTypeHolder(Object first, Object second, boolean flag, int type) {
		this.type = type;
		this.first = first;
		this.second = second;
	}
	
	/**
	 * Type 26 wires a provider graph: sharedProvider, staticProvider and mainProvider are each
	 * passed to both the first and the second factory, so both draw on the same provider objects.
	 * getEngineHolder resolves second.
	 */
	public MultiTypeHolder(qa config, Context context, String str) {
		type = 26;
		zzipg contextProvider = zzipg.a(context);
		zzipe configA = config.M0;
		zzipe configB = config.N0;
		zzfjk combinedProvider = new zzfjk(configA, configB, contextProvider);
		zzipe sharedProvider = zzipe.a(new zzfkv(configA));
		zzipe staticProvider = zzipe.a(vl.u);
		zzipe dependency = config.d;
		zzipg instanceProvider = config.L;
		zzipe mainProvider = zzipe.a(new zzfle(contextProvider, dependency, instanceProvider, combinedProvider, sharedProvider, staticProvider));
		this.first = zzipe.a(new zzflo(mainProvider, sharedProvider, staticProvider));
		zzipg pathProvider = zzipg.b(str);
		zzcpn component = config.j;
		zzipe extraProvider = config.M;
		zzipe otherProvider = config.o;
		this.second = zzipe.a(new zzfli(pathProvider, mainProvider, contextProvider, sharedProvider, staticProvider, component, extraProvider, otherProvider));
	}
	
	/**
	 * Type 9 file lock; for "app.db" the lock path is "app.db.lck". second stays null until
	 * acquireLock opens a channel.
	 */
	public MultiTypeHolder(String str) {
		type = 9;
		this.first = str.concat(".lck");
	}
	
	/**
	 * Type 20 keeps the context in second and leaves first null, so zza_4 can create its directory
	 * lazily. Every other type gets the "odt_storage" preferences in private mode (0) plus a k.e_2
	 * in second.
	 */
	public MultiTypeHolder(Context context, int type) {
		this.type = type;
		switch (type) {
			case 20:
				this.second = context;
				this.first = null;
				return;
			default:
				this.first = context.getSharedPreferences("odt_storage", 0);
				this.second = new k.e_2(11);
				return;
		}
	}
	
	/**
	 * Type 18 seeker: h uses the adjuster to turn clock values into times, and reuses the zzey
	 * buffer on every call.
	 */
	public MultiTypeHolder(zzfn adjuster) {
		type = 18;
		this.first = adjuster;
		this.second = new zzey();
	}
	
	/**
	 * Type 15 keeps only the engine, in second; first stays null.
	 */
	public MultiTypeHolder(com.google.android.gms.internal.ads.t_2 httpEngine) {
		type = 15;
		second = httpEngine;
	}
	
	/**
	 * Type 4 Room opener. driver.getClass() fails at once with NullPointerException on a null
	 * driver instead of failing later in f.
	 */
	public MultiTypeHolder(androidx.room.a0_2 delegate, j4.b_2 driver) {
		type = 4;
		driver.getClass();
		this.second = delegate;
		this.first = driver;
	}
	
	/**
	 * Type 16 extractor loader; the flag starts false and createExtractor sets it once the class
	 * is found missing.
	 */
	public MultiTypeHolder(zzagi factory) {
		type = 16;
		this.first = factory;
		this.second = new AtomicBoolean(false);
	}
	
	/**
	 * Type 19 table reader; first is a 4-byte bit reader that i refills for each table entry.
	 */
	public MultiTypeHolder(zzarz reader) {
		type = 19;
		this.second = reader;
		this.first = new zzet(new byte[4], 4);
	}
	
	/**
	 * The byte only selects this overload. Type 14 starts the chain tail at cc.q0_2.d for
	 * chainFuture; other types get two SparseIntArrays, of which clearCounts empties only first.
	 */
	public MultiTypeHolder(byte marker, int type) {
		this.type = type;
		switch (type) {
			case 14:
				this.first = new AtomicReference<>(cc.q0_2.d);
				this.second = new a0.c_2(11);
				return;
			default:
				this.first = new SparseIntArray();
				this.second = new SparseIntArray();
				return;
		}
	}
	
	// Creates the lock file and takes an exclusive lock on it; failures are reported and ignored.
	public void acquireLock() throws IOException {
		String key = (String) first;
		// While a channel is held, another call does nothing; f closes the channel and nulls
		// second after each open so the next call locks again.
		if (second == null) {
			try {
				File file = new File(key);
				File directory = file.getParentFile();
				// getParentFile returns null for a bare file name, so no directories are made
				// then.
				if (directory != null) {
					directory.mkdirs();
				}
				second = new FileOutputStream(file).getChannel();
				FileChannel fileChannel = (FileChannel) second;
				if (fileChannel != null) {
					// FileChannel.lock blocks until an exclusive lock on the whole file is
					// granted, which also keeps other processes out.
					fileChannel.lock();
				}
			} catch (Throwable t) {
				// The channel is closed and second reset so a later call starts over; closing may
				// throw the declared IOException.
				FileChannel fileChannel = (FileChannel) second;
				if (fileChannel != null) {
					fileChannel.close();
				}
				second = null;
				tg.z_2.e(
						com.applovin.impl.mediation.ads.e_2.o(
								"Unable to lock file: '",
								key,
								"'."
						),
						t
				);
				return;
			}
		}
	}
	
	@Override
	public JSONObject B1() {
		return ((zzdtb) first).M1();
	}
	
	@Override
	public JSONObject L() {
		return ((zzdtb) first).K1();
	}
	
	@Override
	public c2.c_2 g(c2.i configuration) throws IOException {
		// Opens a MediaCodec by name and wraps it in a c2.c_2 adapter, releasing whatever was
		// built if any step throws.
		MediaCodec codec = null;
		String name = configuration.a.a_4;
		c2.c_2 codecAdapter = null;
		try {
			Trace.beginSection("createCodec:" + name);
			codec = MediaCodec.createByCodecName(name);
			androidx.media3.common.b_2 format = configuration.c;
			int i = r1.t_2.a;
			c2.l_2 enqueuer;
			// On SDK below 34, or below 35 when o1.x_2.h rejects the format's m value, input goes
			// through a c2.f_2 with its own HandlerThread and mode 0; otherwise a w4.h_2 wraps the
			// codec directly and mode 4 is passed on.
			if (i < 34 || (i < 35 && !o1.x_2.h(format.m))) {
				enqueuer = new c2.f_2(codec, (HandlerThread) ((c2.b_2) second).get());
				i = 0;
			} else {
				enqueuer = new w4.h_2(7, codec);
				i = 4;
			}
			codecAdapter = new c2.c_2(codec, (HandlerThread) ((c2.b_2) first).get(), enqueuer);
			Trace.endSection();
			c2.c_2.a(codecAdapter, configuration.b, configuration.d, configuration.e, i);
			return codecAdapter;
		} catch (Exception e) {
			// Once the adapter exists it owns the codec, so only the adapter is released; before
			// that the bare codec is released, then the exception is rethrown.
			if (codecAdapter == null) {
				if (codec != null) {
					codec.release();
				}
			} else {
				codecAdapter.release();
			}
			throw e;
		}
	}
	
	@Override
	public void b(zzfn adjuster, zzagr output, zzasd idGenerator) {
	}
	
	/**
	 * Passes the error's b() value to the zzbxt callback in first; a RemoteException is logged,
	 * not thrown.
	 */
	@Override
	public void c(AdError error) {
		try {
			((zzbxt) first).a(error.b());
		} catch (RemoteException remoteException) {
			zzo.d("", remoteException);
		}
	}
	
	@Override
	public ListenableFuture call() {
		cc.h0_2 object = (cc.h0_2) first;
		int ignored = cc.h0_2.g;
		if (!object.compareAndSet(cc.g0_2.NOT_RUN, cc.g0_2.STARTED)) {
			cc.o0_2 immediate = cc.o0_2.j;
			if (immediate != null) {
				return immediate;
			}
			return new cc.o0_2();
		}
		return ((cc.z_2) second).call();
	}
	
	@Override
	public void d_4(Object object) {
		switch (type) {
			case 23:
				((zzche) first).a_5(object);
				return;
			case 27: {
				String name = (String) first;
				String text = (String) object;
				zzcva task = (zzcva) second;
				List assetList = task.b();
				zzdcx q = task.q;
				zzcgi u = task.u;
				ArrayList chain = task.i.a(task.g, task.h, false, name, text, assetList, q, u);
				zzdgr p = task.p;
				task.j.a(chain, p);
				return;
			}
			default:
				((zzdqz) second).m((View) first, (zzemy) object);
				return;
		}
	}
	
	@Override
	public void e(Bitmap bitmap, w5.a_2 bitmapPool) {
		try {
			IOException exception = ((p6.e_2) second).d;
			if (exception != null) {
				if (bitmap != null) {
					bitmapPool.b(bitmap);
				}
				throw exception;
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}
	
	@Override
	public j4.a_2 f(String str) {
		try {
			str.getClass();
			androidx.room.a0_2 room = (androidx.room.a0_2) second;
			// Any name other than ":memory:" is turned into an absolute path under the app's
			// database directory.
			if (!str.equals(":memory:")) {
				Context context = room.c.a;
				str = context.getDatabasePath(str).getAbsolutePath();
				str.getClass();
			}
			c4.b_2 lockHelper = new c4.b_2(
					str,
					(!room.a && !room.b && !str.equals(":memory:")));
			ReentrantLock reentrantLock = lockHelper.a;
			reentrantLock.lock();
			MultiTypeHolder fileLock = lockHelper.b;
			try {
				if (fileLock != null) {
					try {
						fileLock.acquireLock();
					} catch (Throwable th) {
						throw new IllegalStateException("Unable to open database '" + str
								+ "'. Was a proper path / name used in Room's database builder?", th);
					}
				}
				j4.a_2 connection;
				try {
					// room.b is true only while a_2.a runs below, and the lock is reentrant, so an
					// open from that same thread reaches here and throws.
					if (room.b) {
						throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
					}
					connection = ((j4.b_2) first).f(str);
					if (!room.a) {
						try {
							room.b = true;
							androidx.room.a0_2.a(room, connection);
						} finally {
							room.b = false;
						}
					} else {
						if (room.c.g == androidx.room.f0_2.WRITE_AHEAD_LOGGING) {
							vb.t_2.d(connection, "PRAGMA synchronous = NORMAL");
						} else {
							vb.t_2.d(connection, "PRAGMA synchronous = FULL");
						}
						androidx.room.a0_2.b(connection);
						room.d.onOpen(connection);
					}
				} catch (Throwable th) {
					// On failure the lock channel is closed and second nulled before rethrowing,
					// so the lock does not outlive a failed open.
					if (fileLock != null) {
						FileChannel fileChannel = (FileChannel) fileLock.second;
						if (fileChannel != null) {
							try {
								fileChannel.close();
							} finally {
								fileLock.second = null;
							}
						}
					}
					throw th;
				}
				// The file lock covers only the open; it is released once the connection exists.
				if (fileLock != null) {
					FileChannel fileChannel = (FileChannel) fileLock.second;
					if (fileChannel != null) {
						try {
							fileChannel.close();
						} finally {
							fileLock.second = null;
						}
					}
				}
				return connection;
			} finally {
				reentrantLock.unlock();
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}
	
	@Override
	public Object get() {
		ob.e_2 firstComponent = new ob.e_2();
		fc.b_2 secondComponent = new fc.b_2();
		Object value = ((ge.a_2) first).get();
		ge.a_2 provider = (ge.a_2) second;
		c9.j_2 settings = (c9.j_2) value;
		c9.a_2 defaults = c9.a_2.f;
		return new c9.h_2(firstComponent, secondComponent, defaults, settings, provider);
	}
	
	@Override
	public zzafy h(zzagp input, long targetTimeUs) {
		long position = input.K1();
		int bytesToRead = (int) Math.min(20000L, input.M1() - position);
		zzey buffer = (zzey) second;
		buffer.y(bytesToRead);
		input.v(0, bytesToRead, buffer.a);
		long timeUs = -9223372036854775807L;
		int offset = -1;
		int lastPacketStart = -1;
		while (buffer.B() >= 4) {
			byte[] data = buffer.a;
			int startCodePacketType = com.google.android.gms.internal.ads.c1_2.d(buffer.b, data);
			// Anything other than the 442 marker advances the scan by a single byte.
			if (startCodePacketType != 442) {
				buffer.G(1);
			} else {
				buffer.G(4);
				long scrValue = z3_2.a(buffer);
				if (scrValue != -9223372036854775807L) {
					long timeUs2 = ((zzfn) first).c(scrValue);
					// Passing the target on the first time found gives kind -1 with that time;
					// passing it after earlier times gives kind 0 at the start recorded for the
					// last earlier pack.
					if (timeUs2 > targetTimeUs) {
						if (timeUs == -9223372036854775807L) {
							return new zzafy(-1, timeUs2, position);
						} else {
							return new zzafy(0, -9223372036854775807L, position + lastPacketStart);
						}
					} else if (timeUs2 + 100000 > targetTimeUs) {
						return new zzafy(0, -9223372036854775807L, position + buffer.b);
					} else {
						lastPacketStart = buffer.b;
						timeUs = timeUs2;
					}
				}
				int limit = buffer.c;
				// Skips the rest of the pack header: 9 bytes, then the count in the low 3 bits of
				// the next byte. A truncated header jumps to the buffer end.
				if (buffer.B() >= 10) {
					buffer.G(9);
					int readUnsignedByte = buffer.K() & 7;
					if (buffer.B() < readUnsignedByte) {
						buffer.E(limit);
					} else {
						buffer.G(readUnsignedByte);
						if (buffer.B() >= 4) {
							byte[] headerData = buffer.a;
							// An optional 443 block is skipped using its 16-bit length.
							if (com.google.android.gms.internal.ads.c1_2.d(buffer.b, headerData) == 443) {
								buffer.G(4);
								int readUnsignedShort = buffer.L();
								if (buffer.B() < readUnsignedShort) {
									buffer.E(limit);
								} else {
									buffer.G(readUnsignedShort);
								}
							}
							while (true) {
								if (buffer.B() < 4) {
									break;
								}
								byte[] packetData = buffer.a;
								int packetType = com.google.android.gms.internal.ads.c1_2.d(buffer.b, packetData);
								// Skips following packets whose 4-byte value has 1 in its upper 24
								// bits, each by its 16-bit length, and stops at another 442 or 441
								// value or any other data.
								if (packetType == 442 || packetType == 441 || (packetType >>> 8) != 1) {
									break;
								}
								buffer.G(4);
								if (buffer.B() < 2) {
									buffer.E(limit);
									break;
								}
								int packetLength = buffer.L();
								buffer.E(Math.min(buffer.c, buffer.b + packetLength));
							}
						} else {
							buffer.E(limit);
						}
					}
				} else {
					buffer.E(limit);
				}
				// Marks where this pack ends, used when every time found lies before the target.
				offset = buffer.b;
			}
		}
		// All times found came before the target: kind -2 with the last time, at the end of the
		// last pack. No time at all returns zzafy.d.
		if (timeUs != -9223372036854775807L) {
			return new zzafy(-2, timeUs, position + offset);
		}
		return zzafy.d;
	}
	
	@Override
	public void i(zzey sectionData) {
		zzarz reader = (zzarz) second;
		if (sectionData.K() != 0) {
			return;
		}
		if ((sectionData.K() & 128) == 0) {
			return;
		}
		sectionData.G(6);
		// Each remaining 4 bytes is one entry, so 12 bytes give 3 entries.
		int entryCount = sectionData.B() / 4;
		for (int i = 0; i < entryCount; i++) {
			zzet bits = (zzet) first;
			sectionData.H(0, 4, bits.a);
			bits.d(0);
			// Each entry holds a 16-bit number, 3 skipped bits and a 13-bit value. Number 0 has
			// its 13 bits skipped; any other number registers a zzarq reader under that 13-bit key
			// unless one exists.
			int programNumber = bits.h(16);
			bits.f(3);
			if (programNumber == 0) {
				bits.f(13);
			} else {
				int pid = bits.h(13);
				if (reader.f.get(pid) == null) {
					zzarq sectionReader = new zzarq(new b4_2(reader, pid));
					reader.f.put(pid, sectionReader);
				}
			}
		}
		// Removes key 0 from the reader map, so this table reader gets no further sections.
		reader.f.remove(0);
	}
	
	@Override
	public Object j() {
		return (c1.y_2) first;
	}
	
	@Override
	public void k(MotionEvent event) {
		((zzdtb) first).onTouch(null, event);
	}
	
	@Override
	public boolean l(Object obj, File file, t5.i options) {
		v5.w_2 resource = (v5.w_2) obj;
		return ((c6.b_2) second).l(new c6.c_2(((BitmapDrawable) resource.get()).getBitmap(), (w5.a_2) first), file, options);
	}
	
	@Override
	public boolean m(CharSequence charSequence, int start, int end, c1.v_2 spanInfo) {
		// Entries whose c has bit 4 set get no span, but scanning still goes on.
		if ((spanInfo.c & 4) > 0) {
			return true;
		}
		// Builds the c1.y_2 on the first span only, reusing the text when it is already Spannable
		// and copying it otherwise.
		if (((c1.y_2) first) == null) {
			Spannable spannable;
			if (charSequence instanceof Spannable) {
				spannable = (Spannable) charSequence;
			} else {
				spannable = new SpannableString(charSequence);
			}
			first = new c1.y_2(spannable);
		}
		((ob.e_2) second).getClass();
		c1.w_2 spanner = new c1.w_2(spanInfo);
		((c1.y_2) first).setSpan(spanner, start, end, 33);
		return true;
	}
	
	@Override
	public void o(Throwable t) {
		switch (type) {
			case 23:
				((zzchc) second).zza_3();
				return;
			case 27: {
				zzcva task = (zzcva) second;
				String name = (String) first;
				ArrayList list = task.i.a(task.g, task.h, false, name, null,
						task.b(), task.q, task.u);
				task.j.a(list, null);
				return;
			}
			default: {
				i6_2 w6 = zzbjr.w6;
				if ((Boolean) zzba.e.c.a(w6)) {
					zzt.C.h.e("omid native display exp", t);
				}
				return;
			}
		}
	}
	
	@Override
	public Object onSuccess(Object obj) {
		zzbxt callback = (zzbxt) this.first;
		MediationBannerAd mediationBannerAd = (MediationBannerAd) obj;
		if (mediationBannerAd == null) {
			zzo.f("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
			try {
				callback.c("Adapter returned null.");
			} catch (RemoteException remoteException) {
				zzo.d("", remoteException);
			}
			return null;
		}
		try {
			// Hands the banner's view to the callback in an ObjectWrapper, then returns a t7_2
			// around second.
			callback.S(new ObjectWrapper(mediationBannerAd.getView()));
		} catch (RemoteException remoteException2) {
			zzo.d("", remoteException2);
		}
		return new t7_2((zzbwm) this.second);
	}
	
	public void clearCounts() {
		((SparseIntArray) first).clear();
	}
	
	@Override
	public int r(t5.i options) {
		return 2;
	}
	
	/**
	 * Runs after an asynchronous registration fails: puts the zzoh in first back on the service's
	 * queue and retries with a doubling delay.
	 */
	public void retryRegistration(Throwable throwable) {
		zzlj service = (zzlj) second;
		service.i();
		zzic measurement = (zzic) service.c;
		service.k = false;
		service.K().add((zzoh) first);
		// While service.l is at most the zfy.v0 limit, a retry is scheduled after l seconds and l
		// doubles; with a limit of 16 the delays are 1, 2, 4, 8 and 16 seconds, then l becomes 32,
		// so the next failure resets l to 1 and only logs.
		int intValue = (Integer) zzfy.v0.a(null);
		if (service.l > intValue) {
			service.l = 1;
			zzgu log = measurement.h;
			zzic.m(log);
			log.k.c(zzgu.s(measurement.r().p()), zzgu.s(throwable.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
			return;
		} else {
			zzgu log2 = measurement.h;
			zzic.m(log2);
			log2.k.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", zzgu.s(measurement.r().p()), zzgu.s(String.valueOf(service.l)), zzgu.s(throwable.toString()));
			int i = service.l;
			// Creates the DelayedRunnable once and reuses it for later retries.
			if (service.m == null) {
				service.m = new DelayedRunnable(service, measurement, 1);
			}
			service.m.b((long) i * 1000);
			int current = service.l;
			service.l = current + current;
			return;
		}
	}
	
	@Override
	public void t() {
		c6.y_2 buffer = (c6.y_2) this.first;
		// Sets e to the length of c, holding the buffer's own lock so other code synchronised on
		// it sees a consistent value.
		synchronized (buffer) {
			buffer.e = buffer.c.length;
		}
	}
	
	@Override
	public String toString() {
		switch (type) {
			// A type-13 step shows its task's text.
			case 13:
				return ((cc.z_2) second).toString();
			default:
				return super.toString();
		}
	}
	
	/**
	 * Reads one constraint-set element. It uses only the first "id" attribute; with none, nothing
	 * is stored.
	 */
	public void parseConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
		b0.n_2 constraintSet = new b0.n_2();
		int count = xmlResourceParser.getAttributeCount();
		for (int j = 0; j < count; j++) {
			if ("id".equals(xmlResourceParser.getAttributeName(j))) {
				String value = xmlResourceParser.getAttributeValue(j);
				int id;
				// For "@+id/main" the part after '/' (char 47), "main", is looked up as an id
				// resource in the app's package.
				if (value.contains("/")) {
					id = context.getResources().getIdentifier(value.substring(value.indexOf(47) + 1), "id", context.getPackageName());
				} else {
					id = -1;
				}
				// With no '/', the id is parsed from the value minus its first character; a
				// one-character value is only logged.
				if (id == -1) {
					if (value.length() > 1) {
						id = Integer.parseInt(value.substring(1));
					} else {
						Log.e("ConstraintLayoutStates", "error in parsing id");
					}
				}
				try {
					b0.i constraint2 = null;
					// Event codes follow XmlPullParser: 0 start document, 1 end document, 2 start
					// tag, 3 end tag. The loop stops at the end of the document or the closing
					// ConstraintSet tag.
					for (int eventType = xmlResourceParser.getEventType(); eventType != 1; eventType = xmlResourceParser.next()) {
						if (eventType != 0) {
							if (eventType != 2) {
								if (eventType == 3) {
									String name = xmlResourceParser.getName();
									if ("ConstraintSet".equals(name)) {
										break;
									}
									// A closing Constraint tag, matched case-insensitively, files
									// the current entry in the set under its a field and clears
									// it.
									if (name.equalsIgnoreCase("Constraint")) {
										constraintSet.c.put(constraint2.a, constraint2);
										constraint2 = null;
									}
								}
							} else {
								String name2 = xmlResourceParser.getName();
								switch (name2) {
									// Constraint, Barrier and Guideline each start a new entry
									// from the tag's attributes; Barrier then sets d.c0 to 1 and
									// Guideline sets d.a to true.
									case "Constraint":
										constraint2 = b0.n_2.c(context, Xml.asAttributeSet(xmlResourceParser));
										break;
									case "Barrier":
										constraint2 = b0.n_2.c(context, Xml.asAttributeSet(xmlResourceParser));
										constraint2.d.c0 = 1;
										break;
									case "Guideline":
										constraint2 = b0.n_2.c(context, Xml.asAttributeSet(xmlResourceParser));
										constraint2.d.a = true;
										break;
									case "CustomAttribute":
										// These child tags fill parts of the current entry, and
										// throw with the parser line number when no entry is open.
										if (constraint2 != null) {
											b0.b_2.a(context, xmlResourceParser, constraint2.f);
											break;
										} else {
											throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
										}
									case "Motion":
										if (constraint2 != null) {
											constraint2.c.a(context, Xml.asAttributeSet(xmlResourceParser));
											break;
										} else {
											throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
										}
									case "Layout":
										if (constraint2 != null) {
											constraint2.d.a(context, Xml.asAttributeSet(xmlResourceParser));
											break;
										} else {
											throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
										}
									case "Transform":
										if (constraint2 != null) {
											constraint2.e.a(context, Xml.asAttributeSet(xmlResourceParser));
											break;
										} else {
											throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
										}
									case "PropertySet":
										if (constraint2 != null) {
											constraint2.b.a(context, Xml.asAttributeSet(xmlResourceParser));
											break;
										} else {
											throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
										}
									default:
										break;
								}
							}
						} else {
							xmlResourceParser.getName();
						}
					}
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
				((SparseArray) this.second).put(id, constraintSet);
				return;
			}
		}
	}
	
	/**
	 * Type 14 sequencer: each call links its task after the future left by the previous call, so
	 * tasks start only after the ones submitted before them.
	 */
	public ListenableFuture chainFuture(cc.z_2 task, Executor executor) {
		executor.getClass();
		cc.h0_2 object = new cc.h0_2(cc.g0_2.NOT_RUN);
		object.d = executor;
		object.c = this;
		MultiTypeHolder step = new MultiTypeHolder(object, task, false, 13);
		cc.a1_2 placeholder = new cc.a1_2();
		// Swaps in a placeholder as the new tail in one atomic step, so concurrent calls each get
		// a distinct predecessor.
		ListenableFuture previous = (ListenableFuture) ((AtomicReference) first).getAndSet(placeholder);
		cc.c1_2 taskFuture = new cc.c1_2();
		taskFuture.k = new cc.b1_2(taskFuture, step);
		// taskFuture runs the step through the state object once previous completes.
		previous.addListener(taskFuture, object);
		ListenableFuture future = cc.n0_2.e(taskFuture);
		// The same cleanup listens on both the returned future and taskFuture, running directly on
		// whichever thread completes them.
		cc.f0_2 cleanup = new cc.f0_2(taskFuture, placeholder, previous, future, object, 0);
		cc.e0_2 direct = cc.e0_2.INSTANCE;
		future.addListener(cleanup, direct);
		taskFuture.a(cleanup, direct);
		return future;
	}
	
	public zzago createExtractor(Object... args) {
		Constructor constructor = null;
		// Looks up the constructor under the flag's lock. A ClassNotFoundException sets the flag,
		// and every later call then returns null without looking again; any other failure becomes
		// a RuntimeException.
		synchronized (((AtomicBoolean) second)) {
			if (!((AtomicBoolean) second).get()) {
				try {
					constructor = ((zzagi) first).zza_5();
				} catch (ClassNotFoundException notFound) {
					((AtomicBoolean) second).set(true);
				} catch (Exception e) {
					throw new RuntimeException("Error instantiating extension", e);
				}
			}
		}
		if (constructor == null) {
			return null;
		}
		// Builds the extractor outside the lock; a failure is logged and gives null.
		try {
			return (zzago) constructor.newInstance(args);
		} catch (Exception e2) {
			tg.z_2.e("Unexpected error creating extractor", e2);
			return null;
		}
	}
	
	public zzflh getEngineHolder() {
		// Resolves the second provider built by the type-26 constructor.
		return (zzflh) ((zzipe) second).zzb();
	}
	
	@Override
	public void zza_3() {
		switch (type) {
			// Type 21 rejects the pending zzcha with a zzbvb and then calls d on second.
			case 21: {
				zze.k("callJs > getEngine: Promise rejected");
				zzbvb error = new zzbvb("Unable to obtain a JavascriptEngine.");
				((zzcha) first).d(error);
				((zzbus) second).d();
				return;
			}
			default: {
				// Other types call onClick on the holder with the stored ViewGroup once, as soon
				// as any of the first f keys has a non-null view in the holder's map; a null map
				// does nothing.
				to keys = zzdrz.r;
				zzdtb holder = (zzdtb) this.first;
				Map views = holder.H1();
				if (views != null) {
					int f = keys.f;
					for (int i = 0; i < f; i++) {
						if (views.get((String) keys.get(i)) != null) {
							holder.onClick((ViewGroup) second);
							return;
						}
					}
					return;
				}
				return;
			}
		}
	}
	
	@Override
	public void zzb() {
		byte[] bytes = zzfq.b;
		int length = bytes.length;
		((zzey) second).z(0, bytes);
	}
	
	@Override
	public File zza_4() {
		if (((File) first) == null) {
			Context context = (Context) second;
			first = new File(context.getCacheDir(), "volley");
		}
		return (File) first;
	}
	
	@Override
	public zzhw zza() {
		switch (type) {
			// Type 24 wraps the upstream source from second in a zzckt that takes its name, length
			// and context from the owner, with a w4.h_2 listener tied to it.
			case 24: {
				zzclg owner = (zzclg) first;
				zzhw upstream = ((zzhv) second).zza();
				w4.h_2 listener = new w4.h_2(22, owner);
				String name = owner.r;
				int length = owner.s;
				Context context = owner.e;
				return new zzckt(context, upstream, name, length, owner, listener);
			}
			default: {
				// Other types serve the byte array in second through a zzhr, joined to the
				// upstream from first by an o9_2 that is given the array length.
				int ignored = zzclg.y;
				zzhw upstream = ((zzhv) first).zza();
				final byte[] bytes = (byte[]) second;
				zzhr source = new zzhr(bytes);
				final int length = bytes.length;
				return new o9_2(source, length, upstream);
			}
		}
	}
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so T is inferred as RuntimeException at each call and
		// checked exceptions pass undeclared; callers write "throw sneakyThrow(t)" so the compiler
		// sees the branch end.
		throw (T) thrown;
	}
}
