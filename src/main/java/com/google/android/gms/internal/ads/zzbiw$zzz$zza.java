/*
 * Builder for zzbiw$zzz that only passes its wrapped message on to zzigw.
 */
package com.google.android.gms.internal.ads;

public final class zzbiw$zzz$zza extends zzigw<zzbiw$zzz, zzbiw$zzz$zza> implements zzbiw$zzaa {
    public zzbiw$zzz$zza(zzihc message) {
        super(message);
    }
}
