// Stand-in for Play Billing's QueryProductDetailsParams.Product and its Builder (mc_2): d is the
// product id, e the product type; b() builds the product.
package com.google.android.gms.internal.ads;

public final class mc_2 {
    public String d;
    public String e;

    public mc_2 b() {
        if (d == null || e == null) {
            throw new IllegalArgumentException("Product id and product type must be provided.");
        }
        mc_2 product = new mc_2();
        product.d = d;
        product.e = e;
        return product;
    }
}
