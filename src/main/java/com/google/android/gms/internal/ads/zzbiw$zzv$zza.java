/*
 * Builder for zzbiw$zzv that only passes its wrapped message on to zzigw.
 */
package com.google.android.gms.internal.ads;

public final class zzbiw$zzv$zza extends zzigw<zzbiw$zzv, zzbiw$zzv$zza> implements zzbiw$zzw {
    public zzbiw$zzv$zza(zzihc message) {
        super(message);
    }
}
