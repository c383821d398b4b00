// Stand-in for Play Billing's QueryProductDetailsParams.Builder (h_2): j sets the product list,
// e builds the params.
package e1;

import com.google.android.gms.internal.ads.rw;

import java.util.List;

public final class h_2 {
    private List products;

    public h_2(int kind) {
    }

    public void j(List products) {
        this.products = products;
    }

    public rw e() {
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        return new rw(products);
    }
}
