/*
 * Defines a message type with a nested zzbiw$zzar, several int and string fields and two zzihk
 * list fields. A shared default instance zzB is registered with zzihc.z in the static block. The A
 * method serves table, new-instance and builder requests by ordinal.
 */
package com.google.android.gms.internal.ads;

public final class zzbiw$zzr extends zzihc<zzbiw$zzr, zzbiw$zzr$zza> implements zzbiw$zzs {
    public static final int zzd = 10;
    public static final int zze = 11;
    public static final int zzf = 12;
    public static final int zzg = 13;
    public static final int zzh = 14;
    public static final int zzi = 15;
    public static final int zzj = 16;
    public static final int zza = 7;
    public static final int zzb = 8;
    public static final int zzc = 9;

    private static final zzihl<zzbiw$zzd$zza> zzy = new f6();

    private static final zzihl<zzbiw$zzd$zza> zzA = new g6_2();

    private zzbiw$zzar zzn;

    private int zzk;

    private int zzl;

    private int zzo;

    private int zzv;

    private int zzw;

    private String zzm = "";

    private String zzp = "";

    private String zzu = "";

    private zzihk zzx = zt.g;

    /**
     * zzx is initialised first, so zzz starts as the very same zt.g value as zzx.
     */
    private zzihk zzz = zzx;

    /**
     * Static initialisers run in textual order, so zzB already exists when the static block below
     * registers it.
     */
    private static final zzbiw$zzr zzB = new zzbiw$zzr();

    static {
        zzihc.z(zzbiw$zzr.class, zzB);
    }

    @Override // com.google.android.gms.internal.ads.zzihc
    public final Object A(zzihb operation, zzihc other) {
        switch (operation.ordinal()) {
            case 2:
                // c6_2.a is read once and used for both of the last two table entries.
                c6_2 sharedValue = c6_2.a;
                return new mu(zzB, "", new Object[]{"", "", "", "", "", d6.a, "", "", "", x5_2.a, "", v5_2.a, "", sharedValue, "", sharedValue});
            case 3:
                return new zzbiw$zzr();
            case 4:
                return new zzbiw$zzr$zza(zzB);
            default:
                return null;
        }
    }
}
