/*
 * Builder for zzbiw$zzx that only passes its wrapped message on to zzigw.
 */
package com.google.android.gms.internal.ads;

public final class zzbiw$zzx$zza extends zzigw<zzbiw$zzx, zzbiw$zzx$zza> implements zzbiw$zzy {
    public zzbiw$zzx$zza(zzihc message) {
        super(message);
    }
}
