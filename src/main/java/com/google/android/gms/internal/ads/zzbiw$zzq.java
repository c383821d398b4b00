/*
 * Enum of three values whose number is kept in c; toString and zza both return that number, so
 * ENUM_UNKNOWN prints as 1000.
 */
package com.google.android.gms.internal.ads;

public enum zzbiw$zzq implements zzihg {
    ENUM_FALSE(0),
    ENUM_TRUE(1),
    ENUM_UNKNOWN(1000);

    public final int c;

    zzbiw$zzq(int value) {
        this.c = value;
    }

    @Override // java.lang.Object
    public final String toString() {
        return Integer.toString(this.c);
    }

    @Override // com.google.android.gms.internal.ads.zzihg
    public final int zza() {
        return this.c;
    }
}
