/*
 * Defines a message type holding a nested zzbiw$zzar, two int fields and two string fields. A
 * single default instance is built when the class loads and registered through zzihc.z. The A
 * method answers requests from the zzihc base by operation ordinal.
 */
package com.google.android.gms.internal.ads;

public final class zzbiw$zzo extends zzihc<zzbiw$zzo, zzbiw$zzo$zza> implements zzbiw$zzp {
    public static final int zza = 5;
    public static final int zzb = 6;
    public static final int zzc = 7;
    public static final int zzd = 8;

    private static final zzbiw$zzo zzj;
    private zzbiw$zzar zzg;
    private int zze;
    private String zzh = "";
    private String zzi = "";
    private int zzf;

    static {
        zzbiw$zzo instance = new zzbiw$zzo();
        zzj = instance;
        zzihc.z(zzbiw$zzo.class, instance);
    }

    @Override
    public final Object A(zzihb operation, zzihc other) {
        // Ordinal 2 gives an mu built from the default zzj and a field table, 3 gives a fresh
        // empty message, 4 gives a builder seeded with zzj, and any other ordinal gives null.
        switch (operation.ordinal()) {
            case 2:
                return new mu(zzj, "", new Object[]{"", "", d6.a, "", "", ""});
            case 3:
                return new zzbiw$zzo();
            case 4:
                return new zzbiw$zzo$zza(zzj);
            default:
                return null;
        }
    }
}
