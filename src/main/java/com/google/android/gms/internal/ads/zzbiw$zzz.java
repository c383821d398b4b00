/*
 * Defines a message type with a nested zzbiw$zzv, a list of zzbiw$zzan that starts as lu.g, an int
 * and a nested zzbiw$zzap. The static block stores the default instance in zzj before handing it
 * to zzihc.z.
 */
package com.google.android.gms.internal.ads;

public final class zzbiw$zzz extends zzihc<zzbiw$zzz, zzbiw$zzz$zza> implements zzbiw$zzaa {
    public static final int zza = 1;
    public static final int zzb = 2;
    public static final int zzc = 3;
    public static final int zzd = 4;

    private static final zzbiw$zzz zzj;
    private int zze;
    private zzbiw$zzv zzf;
    private int zzh;
    private zziho<zzbiw$zzan> zzg = lu.g;
    private zzbiw$zzap zzi;

    static {
        zzbiw$zzz instance = new zzbiw$zzz();
        zzj = instance;
        zzihc.z(zzbiw$zzz.class, instance);
    }

    @Override // com.google.android.gms.internal.ads.zzihc
    public final Object A(zzihb operation, zzihc other) {
        switch (operation.ordinal()) {
            case 2:
                // zzbiw$zzan.class sits in the table alongside the field entries, matching the
                // element type of the list zzg.
                return new mu(zzj, "", new Object[]{"", "", "", zzbiw$zzan.class, "", e6_2.a, ""});
            case 3:
                return new zzbiw$zzz();
            case 4:
                return new zzbiw$zzz$zza(zzj);
            default:
                return null;
        }
    }
}
