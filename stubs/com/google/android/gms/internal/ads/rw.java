// Stand-in for Play Billing's QueryProductDetailsParams (rw): the products to query (mc_2).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class rw {
    public final List products;

    public rw(List products) {
        this.products = products;
    }
}
