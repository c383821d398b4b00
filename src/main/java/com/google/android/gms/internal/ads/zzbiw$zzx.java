/*
 * Defines a small message type with two int fields and a zzihk list that starts as zt.g. The
 * static block builds the default zzf and registers it through zzihc.z. A maps ordinals 2, 3 and 4
 * to a table object, a new instance and a builder, and returns null for any other.
 */
package com.google.android.gms.internal.ads;

public final class zzbiw$zzx extends zzihc<zzbiw$zzx, zzbiw$zzx$zza> implements zzbiw$zzy {
    public static final int zza = 1;
    public static final int zzb = 2;

    private static final zzbiw$zzx zzf;
    private int zzc;
    private int zzd;
    private zzihk zze = zt.g;

    static {
        zzbiw$zzx instance = new zzbiw$zzx();
        zzf = instance;
        zzihc.z(zzbiw$zzx.class, instance);
    }

    @Override // com.google.android.gms.internal.ads.zzihc
    public final Object A(zzihb operation, zzihc other) {
        switch (operation.ordinal()) {
            case 2:
                return new mu(zzf, "", new Object[]{"", "", e6_2.a, ""});
            case 3:
                return new zzbiw$zzx();
            case 4:
                return new zzbiw$zzx$zza(zzf);
            default:
                return null;
        }
    }
}
