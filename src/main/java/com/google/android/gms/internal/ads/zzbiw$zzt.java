package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Objects;

public final class zzbiw$zzt extends zzihc<zzbiw$zzt, zzbiw$zzt$zza> implements zzbiw$zzu {
    public static final int zzb = 10;
    public static final int zzc = 11;
    public static final int zzd = 12;
    public static final int zze = 13;
    public static final int zzf = 14;
    public static final int zzg = 15;
    public static final int zzh = 16;
    public static final int zzi = 17;
    public static final int zzj = 18;
    public static final int zzk = 19;
    public static final int zzl = 20;
    public static final int zzm_2 = 21;
    public static final int zza_3 = 9;

    private zzbiw$zza zzB;
    private zzbiw$zzab zzA;
    private zzbiw$zzaf zzC;
    private zzbiw$zzar zzw;
    private zzbiw$zzbl zzD;
    private zzbiw$zzm zzy;
    private zzbiw$zzo zzz;

    private zzbiw$zzb zzE;

    private int zzn;

    private int zzo;

    private int zzu;

    private String zzp = "";

    /**
     * Unlike the other int fields, zzv starts at 1000 rather than 0.
     */
    private int zzv = 1000;

    private zzihn zzx = eu.g;

    private static final zzbiw$zzt zzF = new zzbiw$zzt();

    static {
        zzihc.z(zzbiw$zzt.class, zzF);
    }

    /**
     * Calls v() on the default zzF and casts the result to the builder type.
     */
    public static zzbiw$zzt$zza Q() {
        return (zzbiw$zzt$zza) zzF.v();
    }

    @Override // com.google.android.gms.internal.ads.zzihc
    public final Object A(zzihb operation, zzihc other) {
        switch (operation.ordinal()) {
            case 2:
                return new mu(zzF, "", new Object[]{"", "", "", "", "", e6_2.a, "", "", "", "", "", "", "", "", ""});
            case 3:
                return new zzbiw$zzt();
            case 4:
                return new zzbiw$zzt$zza(zzF);
            default:
                return null;
        }
    }

    public final zzbiw$zzm F() {
        zzbiw$zzm value = this.zzy;
        // A null zzy yields zzbiw$zzm.F() instead, so callers never see null.
        return value == null ? zzbiw$zzm.F() : value;
    }

    public final void L(zzbiw$zzm value) {
        this.zzy = value;
        // Each setter uses its own bit (2, 32, 256, 512, 1024, 2048), so the bits add up; for
        // example, after L and M, zzn holds 32 | 256 = 288.
        this.zzn |= 32;
    }

    public final zzbiw$zza H() {
        zzbiw$zza value = this.zzB;
        return value == null ? zzbiw$zza.F() : value;
    }

    public final void M(zzbiw$zza value) {
        this.zzB = value;
        this.zzn |= 256;
    }

    public final void N(zzbiw$zzaf value) {
        this.zzC = value;
        this.zzn |= 512;
    }

    public final void O(zzbiw$zzbl value) {
        this.zzD = value;
        this.zzn |= 1024;
    }

    public final void I(zzbiw$zzb value) {
        this.zzE = value;
        this.zzn |= 2048;
    }

    public final String P() {
        return this.zzp;
    }

    public final void G(String str) {
        // Throws NullPointerException before zzn or zzp change, so a failed call leaves the
        // message untouched.
        Objects.requireNonNull(str);
        this.zzn |= 2;
        this.zzp = str;
    }

    public final void J(ArrayList list) {
        zzihn items = this.zzx;
        // When zza() on zzx returns false, zzx is replaced by items.f(size + size) before
        // appending; a list of 3 asks for 6, and an empty one asks for 0.
        if (!items.zza()) {
            int size = items.size();
            this.zzx = items.f(size + size);
        }
        // Reads this.zzx again rather than items, so zzifg.l gets the replaced list whenever the
        // branch above ran.
        zzifg.l(list, this.zzx);
    }

    public final void K() {
        // Points zzx back at eu.g, the same value it held at construction.
        this.zzx = eu.g;
    }
}
