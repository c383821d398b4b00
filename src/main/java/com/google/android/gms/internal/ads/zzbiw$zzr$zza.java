/*
 * Builder for zzbiw$zzr that only passes its wrapped message on to zzigw.
 */
package com.google.android.gms.internal.ads;

public final class zzbiw$zzr$zza extends zzigw<zzbiw$zzr, zzbiw$zzr$zza> implements zzbiw$zzs {
    public zzbiw$zzr$zza(zzihc message) {
        super(message);
    }
}
