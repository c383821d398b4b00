/*
 * Builder for zzbiw$zzt; n writes the wrapped message's zzE field.
 */
package com.google.android.gms.internal.ads;

public final class zzbiw$zzt$zza extends zzigw<zzbiw$zzt, zzbiw$zzt$zza> implements zzbiw$zzu {
    public zzbiw$zzt$zza(zzihc message) {
        super(message);
    }

    public final void n(zzbiw$zzb value) {
        k();
        ((zzbiw$zzt) d).I(value);
    }
}
