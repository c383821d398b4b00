// Stand-in for Play Billing's QueryPurchasesParams (u8_2): the product type to query.
package com.google.android.gms.internal.ads;

public final class u8_2 {
    public final String productType;

    public u8_2(String productType) {
        this.productType = productType;
    }
}
