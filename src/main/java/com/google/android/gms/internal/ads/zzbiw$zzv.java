/*
 * Defines a message type with int fields zze and zzg, a string zzf, a zzihk list that starts as
 * zt.g and a nested zzbiw$zzap. The static block creates the default instance zzj and registers
 * it. A returns a table object for ordinal 2, a new instance for 3, a builder for 4 and null
 * otherwise.
 */
package com.google.android.gms.internal.ads;

public final class zzbiw$zzv extends zzihc<zzbiw$zzv, zzbiw$zzv$zza> implements zzbiw$zzw {
    public static final int zza = 1;
    public static final int zzb = 2;
    public static final int zzc = 3;
    public static final int zzd = 4;

    private static final zzbiw$zzv zzj;

    private int zze;
    private int zzg;
    private String zzf = "";
    private zzihk zzh = zt.g;
    private zzbiw$zzap zzi;

    static {
        zzbiw$zzv instance = new zzbiw$zzv();
        zzj = instance;
        zzihc.z(zzbiw$zzv.class, instance);
    }

    @Override // com.google.android.gms.internal.ads.zzihc
    public final Object A(zzihb operation, zzihc other) {
        switch (operation.ordinal()) {
            case 2:
                return new mu(zzj, "", new Object[]{"", "", "", e6_2.a, "", ""});
            case 3:
                return new zzbiw$zzv();
            case 4:
                return new zzbiw$zzv$zza(zzj);
            default:
                return null;
        }
    }
}
